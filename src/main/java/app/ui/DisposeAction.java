/*
 * Implements a() of x.B_2 as one of three teardown routines, selected by $r8$classId. Id 0
 * releases the activity's WebView together with its pending work and open file request. Id 1
 * unregisters component callbacks from the application context. Any other id decrements a counter
 * on a K_2 holder and detaches the view's inset and attach listeners once that counter reaches
 * zero.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.core.view.ViewCompat;

import com.zalsato.app.MainActivity;

import f0.P_2;

import j2.I_2;

import kotlin.jvm.internal.Intrinsics;

import o.K_2;

import x.Q_2;

public final class DisposeAction implements x.B_2 {
    public final int $r8$classId;
    public final Object this$0;
    public final Object $view;

    public DisposeAction(Object obj, int i, Object obj2) {
        this.$r8$classId = i;
        this.this$0 = obj;
        this.$view = obj2;
    }

    @Override
    public final void a() {
        switch (this.$r8$classId) {
            case 0: {
                Q_2 webViewState = (Q_2) this.$view;
                WebView webView = (WebView) webViewState.getValue();
                MainActivity mainActivity = (MainActivity) this.this$0;
                // The pending runnable is removed from the WebView's queue before the view is
                // destroyed. The field is cleared even when no WebView exists.
                I_2 runnable = mainActivity.pendingSession;
                if (runnable != null) {
                    if (webView != null) {
                        webView.removeCallbacks(runnable);
                    }
                    mainActivity.pendingSession = null;
                }
                ValueCallback valueCallback = mainActivity.filePathCallback;
                if (valueCallback != null) {
                    // Any open file-chooser request is answered with null so the page is not left
                    // waiting.
                    valueCallback.onReceiveValue(null);
                }
                mainActivity.filePathCallback = null;
                WebView webView2 = (WebView) webViewState.getValue();
                if (webView2 != null) {
                    webView2.stopLoading();
                    webView2.destroy();
                }
                // activeWebView is cleared only if it still points at this state's WebView, so a
                // newer view set elsewhere is kept.
                if (Intrinsics.areEqual(mainActivity.activeWebView, webViewState.getValue())) {
                    mainActivity.activeWebView = null;
                    Log.e("BD8080Back", "activeWebView cleared onDispose");
                }
                // Nulling the state last leaves no reference to the destroyed WebView.
                webViewState.setValue(null);
                return;
            }
            case 1:
                ((Context) this.this$0).getApplicationContext().unregisterComponentCallbacks((P_2) this.$view);
                return;
            default: {
                K_2 holder = (K_2) this.this$0;
                // The holder's s field counts users, and listeners are removed only at zero. For
                // example, going from 2 to 1 does nothing, while going from 1 to 0 removes them.
                int count = holder.s - 1;
                holder.s = count;
                if (count == 0) {
                    View view = (View) this.$view;
                    ViewCompat.setOnApplyWindowInsetsListener(view, null);
                    ViewCompat.setWindowInsetsAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(holder.t);
                }
                return;
            }
        }
    }
}
