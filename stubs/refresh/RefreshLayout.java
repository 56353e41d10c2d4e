package refresh;

import android.content.Context;

/** Stand-in for androidx's SwipeRefreshLayout under the name the factory uses; the same layout the update lambda takes (j1.l_2). */
public final class RefreshLayout extends j1.l_2 {
    public RefreshLayout(Context context) {
        super(context);
    }
}
