/*
 * Builds the screen's web content from a Context: a WebView inside a SwipeRefreshLayout, with
 * bridges, settings, cookies, touch handling and clients wired up. The new view is stored both in
 * webViewHolder and as MainActivity.activeWebView, so coroutines such as LoadUrlCoroutine and the
 * activity reach the same instance. touchHolder is shared by the touch listener and the page
 * client, and pageHolder by the page and chrome clients, which lets them exchange state. The
 * returned layout is the view to place on screen.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.zalsato.app.MainActivity;
import com.zalsato.app.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import runtime.ChromeState;
import runtime.EffectArgs;

public final class WebViewFactory implements Function1<Object, Object> {
    public final EffectArgs webViewHolder;
    public final MainActivity activity;
    public final boolean loadInitialUrl;
    public final String initialUrl;
    public final EffectArgs touchHolder;
    public final EffectArgs pageHolder;
    public final EffectArgs errorHolder;
    public final EffectArgs progressHolder;
    public final ChromeState chromeHolder;

    public WebViewFactory(EffectArgs webViewHolder, MainActivity mainActivity, boolean loadInitialUrl, String initialUrl, EffectArgs touchHolder, EffectArgs pageHolder, EffectArgs errorHolder, EffectArgs progressHolder, ChromeState chromeHolder) {
        this.webViewHolder = webViewHolder;
        this.activity = mainActivity;
        this.loadInitialUrl = loadInitialUrl;
        this.initialUrl = initialUrl;
        this.touchHolder = touchHolder;
        this.pageHolder = pageHolder;
        this.errorHolder = errorHolder;
        this.progressHolder = progressHolder;
        this.chromeHolder = chromeHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "ctx");
        SwipeRefreshLayout refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.setColorSchemeColors(-14498466);
        // Starts disabled, so pulls on the page do not trigger the layout's own refresh until
        // something enables it.
        refreshLayout.setEnabled(false);
        WebView webView = new WebView(context);
        webView.setId(R.id.webView);
        this.webViewHolder.setValue(webView);
        MainActivity mainActivity = this.activity;
        mainActivity.activeWebView = webView;
        Log.e("WebNavBack", "activeWebView set (factory) -> " + webView.hashCode());
        // Page scripts reach WebBridge as BD8080Bridge and AndroidBridge as Android, so these
        // names must match what the page calls.
        webView.addJavascriptInterface(new WebBridge(mainActivity), "BD8080Bridge");
        webView.addJavascriptInterface(new AndroidBridge(context), "Android");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setCacheMode(2);
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setMixedContentMode(2);
        if (WebViewFeature.isFeatureSupported(WebViewFeature.SAFE_BROWSING_ENABLE)) {
            WebSettingsCompat.setSafeBrowsingEnabled(webView.getSettings(), true);
        }
        // Cookies, including third-party ones for this WebView, are accepted through the
        // process-wide CookieManager.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        WebView.setWebContentsDebuggingEnabled(false);
        // pendingHide and touchState live outside the listener so they persist across events; -1
        // marks that no gesture start has been recorded yet.
        Ref.ObjectRef pendingHide = new Ref.ObjectRef();
        // The handler uses the main looper, so the delayed task the listener posts runs on the UI
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        Ref.FloatRef touchState = new Ref.FloatRef();
        touchState.element = -1.0f;
        webView.setOnTouchListener(new ScrollTouchListener(touchState, pendingHide, handler, context, webView, this.touchHolder));
        webView.setWebViewClient(new ImageCacheWebViewClient(mainActivity, this.pageHolder, this.errorHolder, this.progressHolder, this.touchHolder));
        webView.setWebChromeClient(new ChromeClient(this.chromeHolder, this.pageHolder, mainActivity));
        // Using -1 for both sizes makes the WebView fill the refresh layout.
        refreshLayout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        // When this is false, the page stays blank until something else loads a URL, for example a
        // LoadUrlCoroutine.
        if (this.loadInitialUrl) {
            webView.loadUrl(this.initialUrl);
        }
        return refreshLayout;
    }
}
