package a;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Stand-in for Kotlin's Closeable.use ending (closeFinally) under the name the files use; hands on to it. */
public final class a_2 {
    private a_2() {
    }

    public static void m(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
