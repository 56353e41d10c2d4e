package j3;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's kotlin.text string functions under the name the files use; hands on to them. */
public final class f {
    private f() {
    }

    /** take(n): the first n characters. */
    public static String B0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** trim(): without leading and trailing whitespace. */
    public static CharSequence C0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** isBlank(). */
    public static boolean t0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
