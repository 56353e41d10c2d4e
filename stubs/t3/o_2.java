package t3;

import java.util.regex.Pattern;

/** Stand-in for okhttp's MediaType under the name the files use: the type/subtype pattern a media type matches. */
public final class o_2 {
    public static final Pattern c = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    private o_2() {
    }
}
