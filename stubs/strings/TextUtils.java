package strings;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's kotlin.text string functions under the name the files use; hands on to them. */
public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
