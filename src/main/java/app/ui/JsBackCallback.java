/*
 * Receives the result of the back-navigation script. It then posts a SnapshotRunnable on the same
 * WebView, carrying the snapshot taken before navigation and the current token.
 */
package app.ui;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.zalsato.app.MainActivity;

public final class JsBackCallback implements ValueCallback {
    public final WebView this$0$1;
    public final MainActivity this$0;
    public final NavSnapshot $before;
    public final String $currentToken;

    public JsBackCallback(NavSnapshot navSnapshot, WebView webView, MainActivity mainActivity, String str) {
        this.this$0$1 = webView;
        this.this$0 = mainActivity;
        this.$before = navSnapshot;
        this.$currentToken = str;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String result = (String) obj;
        WebView webView = this.this$0$1;
        // Give the page time to navigate before checking the result.
        webView.postDelayed(new SnapshotRunnable(this.this$0, webView, this.$before, this.$currentToken, 0), 520L);
    }
}
