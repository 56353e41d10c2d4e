package l2;

import kotlin.ResultKt;

/** Stand-in for Kotlin's kotlin.Result helpers under the name the files use; hands on to them. */
public final class b_2 {
    private b_2() {
    }

    public static void F(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object m(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
