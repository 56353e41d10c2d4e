/*
 * Page-facing interface that forwards route and history changes to the UI thread as
 * NavigationRunnable tasks, because bridge calls arrive on a WebView background thread.
 */
package app.ui;

import android.webkit.JavascriptInterface;

import com.zalsato.app.MainActivity;

public final class WebBridge {
    public final MainActivity activity;

    public WebBridge(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @JavascriptInterface
    public final void historyChanged(String str) {
        MainActivity mainActivity = this.activity;
        // Kind 1 expects a JSON payload with href and token.
        mainActivity.runOnUiThread(new NavigationRunnable(mainActivity, str, 1));
    }

    @JavascriptInterface
    public final void routeChanged(String str) {
        MainActivity mainActivity = this.activity;
        mainActivity.runOnUiThread(new NavigationRunnable(mainActivity, str, 0));
    }
}
