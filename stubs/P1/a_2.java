package P1;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Stand-in for okhttp's RequestBody.create under the name the files use; hands on to it. */
public final class a_2 {
    private a_2() {
    }

    public static t3.s_2 j(String content, MediaType contentType) {
        return new t3.s_2(RequestBody.create(content, contentType));
    }
}
