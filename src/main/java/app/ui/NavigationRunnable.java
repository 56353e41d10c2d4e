/*
 * Carries a page navigation message to MainActivity.pushRouteIfNeeded on the UI thread. Kind 0
 * passes the payload as a route with no token. Any other kind treats the payload as a JSON string
 * that holds href and token.
 */
package app.ui;

import com.zalsato.app.MainActivity;

import kotlin.ResultKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class NavigationRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final String payload;

    public NavigationRunnable(MainActivity mainActivity, String payload, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                String str = this.payload;
                // Holds the activity's monitor while pushing the route, so it cannot interleave
                // with other code synchronized on the activity.
                synchronized (mainActivity) {
                    mainActivity.pushRouteIfNeeded(str, null);
                }
                return;
            default:
                MainActivity target = this.activity;
                target.getClass();
                String cleanJsString = MainActivity.cleanJsString(this.payload);
                // Payloads that are blank after cleaning are ignored.
                if (!StringsKt.isBlank(cleanJsString)) {
                    try {
                        JSONObject json = new JSONObject(cleanJsString);
                        // Missing keys become empty strings rather than null.
                        target.pushRouteIfNeeded(json.optString("href", ""), json.optString("token", ""));
                        return;
                    } catch (Throwable th) {
                        // Malformed JSON ends the call without pushing any route.
                        ResultKt.createFailure(th);
                        return;
                    }
                }
                return;
        }
    }
}
