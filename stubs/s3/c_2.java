package s3;

import kotlinx.coroutines.sync.Mutex;

/** Stand-in for kotlinx-coroutines' Mutex under the name the files use; e(owner) hands on to unlock(owner). */
public final class c_2 {
    public final Mutex mutex;

    public c_2(Mutex mutex) {
        this.mutex = mutex;
    }

    public void e(Object owner) {
        mutex.unlock(owner);
    }
}
