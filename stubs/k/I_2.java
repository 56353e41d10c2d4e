package k;

import okhttp3.Headers;

/** Stand-in for okhttp's Headers.Builder under the name the files use; hands on to it. */
public final class I_2 {
    public final Headers.Builder headers = new Headers.Builder();

    public final void a(String name, String value) {
        headers.add(name, value);
    }
}
