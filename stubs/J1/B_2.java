package J1;

import com.google.android.gms.common.internal.Preconditions;

/** Stand-in for Play services' Preconditions under the name the files use; hands on to it. */
public final class B_2 {
    private B_2() {
    }

    /** checkNotNull. */
    public static Object g(Object reference) {
        return Preconditions.checkNotNull(reference);
    }
}
