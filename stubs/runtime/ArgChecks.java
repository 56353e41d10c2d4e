package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Stands for Kotlin's kotlin.jvm.internal.Intrinsics; hands on to it. */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
