package I3;

import kotlin.collections.ArraysKt;

/** Stands for Kotlin's array helpers; hands on to ArraysKt. */
public final class a_2 {
    private a_2() {
    }

    /** copyOfRangeToIndexCheck: toIndex may not pass size. */
    public static void j(int toIndex, int size) {
        ArraysKt.copyOfRangeToIndexCheck(toIndex, size);
    }
}
