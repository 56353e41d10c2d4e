package L0;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

/** Stand-in for androidx.core's WindowInsetsAnimationCompat under the name the files use; hands on to it. */
public final class x_2 {
    /** The dispatch mode that stops an inset animation at the view its callback is set on. */
    public static final int a = WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP;

    private x_2() {
    }

    public static void b(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
