package j3;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** Stand-in for Kotlin's kotlin.text.Charsets under the name the files use. */
public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
