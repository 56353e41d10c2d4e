package t3;

import java.io.Closeable;
import okhttp3.Response;

/** Stand-in for okhttp's Response under the name the files use: its status code s; closing closes the response. */
public final class u_2 implements Closeable {
    public final int s;
    private final Response response;

    public u_2(Response response) {
        this.response = response;
        this.s = response.code();
    }

    @Override
    public void close() {
        response.close();
    }
}
