/*
 * Pull-to-refresh action that clears the refreshing flag and reloads the held WebView, if there is
 * one.
 */
package app.ui;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import x.Q_2;

public final class ReloadAction implements Function0<Object> {
    public final Q_2 $webViewRef;
    public final Q_2 $swipeRefreshing;

    public ReloadAction(Q_2 webViewRef, Q_2 swipeRefreshing) {
        this.$webViewRef = webViewRef;
        this.$swipeRefreshing = swipeRefreshing;
    }

    @Override
    public final Object invoke() {
        // The flag is reset before reloading, even when no WebView is present, so the indicator
        // cannot stay stuck.
        this.$swipeRefreshing.setValue(Boolean.FALSE);
        WebView webView = (WebView) this.$webViewRef.getValue();
        if (webView != null) {
            webView.reload();
        }
        return Unit.INSTANCE;
    }
}
