package results;

import kotlin.ResultKt;

/** Stand-in for Kotlin's kotlin.Result helpers under the name the files use; hands on to them. */
public final class Failures {
    private Failures() {
    }

    public static Object wrap(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
