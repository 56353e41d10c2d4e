package l3;

import android.os.Handler;

/** Stand-in for kotlinx-coroutines' Android HandlerContext under the name the files use: the Handler it posts on. */
public final class c_2 {
    public final Handler r;

    public c_2(Handler handler) {
        this.r = handler;
    }
}
