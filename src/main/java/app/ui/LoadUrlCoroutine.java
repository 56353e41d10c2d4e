/*
 * Coroutine body that loads a given URL into the WebView kept in an EffectArgs holder. invoke
 * builds a fresh instance through create and runs it straight through, because the body never
 * suspends.
 */
package app.ui;

import android.webkit.WebView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import runtime.EffectArgs;

public final class LoadUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final EffectArgs holder;

    public LoadUrlCoroutine(String url, EffectArgs holder, Continuation completion) {
        super(2, completion);
        this.url = url;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadUrlCoroutine loadUrlCoroutine = (LoadUrlCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loadUrlCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own copy with the same URL and holder, so one instance can start many
        // runs.
        return new LoadUrlCoroutine(this.url, this.holder, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String str = this.url;
        // A null or empty URL, or a holder with no WebView yet, leaves the page untouched.
        if (str != null && str.length() != 0) {
            WebView webView = (WebView) this.holder.getValue();
            if (webView != null) {
                webView.loadUrl(str);
            }
        }
        return Unit.INSTANCE;
    }
}
