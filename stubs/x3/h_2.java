package x3;

import java.io.IOException;

/** Stand-in for okhttp's call under the name the files use: c() executes the request on the client. */
public final class h_2 {
    private final t3.q_2 client;
    private final I2.t_2 request;

    public h_2(t3.q_2 client, I2.t_2 request) {
        this.client = client;
        this.request = request;
    }

    /**
     * Each c() makes a new Call, so unlike one okhttp Call it can run repeatedly.
     */
    public final t3.u_2 c() throws IOException {
        return new t3.u_2(client.newCall(request.request).execute());
    }
}
