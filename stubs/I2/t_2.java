package I2;

import okhttp3.Request;

/** Stand-in for okhttp's Request under the name the files use: holds the request okhttp built. */
public final class t_2 {
    public final Request request;

    public t_2(Request request) {
        this.request = request;
    }
}
