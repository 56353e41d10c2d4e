package P2;

import kotlin.collections.CollectionsKt;

/** Stands for Kotlin's collection helpers; hands on to CollectionsKt. */
public final class n_2 {
    private n_2() {
    }

    /** collectionSizeOrDefault(10): a collection's size, else 10. */
    public static int L(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
