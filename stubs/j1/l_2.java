package j1;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Stand-in for androidx's SwipeRefreshLayout under the name the files use. */
public class l_2 extends SwipeRefreshLayout {
    public l_2(Context context) {
        super(context);
    }
}
