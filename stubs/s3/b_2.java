package s3;

/** Stand-in for a kotlinx-coroutines Mutex waiter under the name the files use: the owner it locks for. */
public final class b_2 {
    public final Object q;

    public b_2(Object owner) {
        this.q = owner;
    }
}
