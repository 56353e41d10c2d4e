/*
 * A Function1 with two roles, selected by $r8$classId. Id 0 is an update callback for a
 * SwipeRefreshLayout: it takes the WebView child, stores it in the held state and in
 * MainActivity.activeWebView, and stops the refresh indicator when the refreshing state is set.
 * Other ids run a JavaScript back navigation on a WebView and pass the outcome to JsBackCallback,
 * together with the snapshot taken before it.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalsato.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import x.Q_2;

public final class SwipeRefreshHandler implements Function1<Object, Object> {
    public final int $r8$classId;
    /**
     * Holds a Q_2 state for id 0, but the WebView itself for other ids.
     */
    public final Object $webViewRef;
    public final MainActivity this$0;
    /**
     * Holds a Q_2 Boolean state for id 0, but the current token String for other ids.
     */
    public final Object $swipeRefreshing;

    public SwipeRefreshHandler(Object obj, MainActivity mainActivity, Object obj2, int i) {
        this.$r8$classId = i;
        this.$webViewRef = obj;
        this.this$0 = mainActivity;
        this.$swipeRefreshing = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                SwipeRefreshLayout swipe = (SwipeRefreshLayout) obj;
                Intrinsics.checkNotNullParameter(swipe, "swipe");
                View child = swipe.getChildAt(0);
                // A non-WebView child or an empty layout stores null, which clears both the state
                // and activeWebView.
                WebView view = child instanceof WebView ? (WebView) child : null;
                ((Q_2) this.$webViewRef).setValue(view);
                this.this$0.activeWebView = view;
                if (view != null) {
                    Log.e("BD8080Back", "activeWebView set (update) -> " + view.hashCode());
                }
                // This only turns the indicator off; it never turns it on.
                if (((Boolean) ((Q_2) this.$swipeRefreshing).getValue()).booleanValue()) {
                    swipe.setRefreshing(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                NavSnapshot before = (NavSnapshot) obj;
                Intrinsics.checkNotNullParameter(before, "before");
                // Only the first 40 characters of the token are logged. For example, a
                // 100-character token shows just its first 40.
                String tokenPreview = StringsKt.take(before.token, 40);
                Log.e("BD8080Back", "js back attempt from url=" + before.url + " token=" + tokenPreview);
                WebView webView = (WebView) this.$webViewRef;
                String currentToken = (String) this.$swipeRefreshing;
                // Prefer the page's own router, then the browser history.
                String script = "(function() {\n  try {\n    if (window.__BD8080_ROUTER__ && typeof window.__BD8080_ROUTER__.back === 'function') {\n      window.__BD8080_ROUTER__.back();\n      return 'router_back';\n    }\n    if (window.history && typeof window.history.back === 'function') {\n      window.history.back();\n      return 'history_back';\n    }\n    return 'no_history';\n  } catch (e) {\n    return 'error';\n  }\n})();";
                // The script returns router_back, history_back, no_history or error, and that
                // value arrives as the callback's result.
                webView.evaluateJavascript(script, new JsBackCallback(before, webView, this.this$0, currentToken));
                return Unit.INSTANCE;
            }
        }
    }
}
