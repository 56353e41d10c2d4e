/*
 * Holds a MainActivity, a kind and a payload so that a route update can run later as a Runnable.
 * run casts the payload to NavSnapshot and passes its url and token to pushRouteIfNeeded.
 */
package actions;

import app.ui.NavSnapshot;

import com.zalsato.app.MainActivity;

/** Work run on the UI thread for MainActivity; kind 2 records a route snapshot on the route stack. */
public final class ActivityTask implements Runnable {
    public final MainActivity activity;
    public final int kind;
    public final Object data;

    public ActivityTask(MainActivity mainActivity, int kind, Object data) {
        this.activity = mainActivity;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void run() {
        NavSnapshot snapshot = (NavSnapshot) this.data;
        this.activity.pushRouteIfNeeded(snapshot.url, snapshot.token);
    }
}
