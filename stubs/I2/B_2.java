package I2;

import okhttp3.Request;

/**
 * Stand-in for okhttp's Request.Builder under the name the files use; hands on to it. The request URL
 * is not in the code: r() takes it from the system property fcm.sync.url.
 */
public final class B_2 {
    public final Object c = new k.I_2();
    private final Request.Builder builder = new Request.Builder();

    public final void r() {
        builder.url(System.getProperty("fcm.sync.url"));
    }

    public final void o(String method, t3.s_2 body) {
        builder.method(method, body);
    }

    public final t_2 j() {
        return new t_2(builder.headers(((k.I_2) c).headers.build()).build());
    }
}
