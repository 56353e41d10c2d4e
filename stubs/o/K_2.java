package o;

import android.view.View;

/** Stand-in for Compose's WindowInsetsHolder under the name the files use: its count of accessors s and its view listener t. */
public final class K_2 {
    public int s;
    public final View.OnAttachStateChangeListener t;

    public K_2(View.OnAttachStateChangeListener listener) {
        this.t = listener;
    }
}
