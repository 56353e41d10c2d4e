package app.ui;

import android.webkit.WebView;

import continuations.Resumption;

import jobs.JobScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.EffectArgs;

import suspend.SuspendBlock;

public final class LoadUrlCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final String url;
    public final EffectArgs holder;

    public LoadUrlCoroutine(String url, EffectArgs holder, Resumption completion) {
        super(2, completion);
        this.url = url;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadUrlCoroutine loadUrlCoroutine = (LoadUrlCoroutine) create((Resumption) completion, (JobScope) scope);
        Unit unit = Unit.INSTANCE;
        loadUrlCoroutine.invokeBody(unit);
        return unit;
    }

    @Override
    public final Resumption create(Resumption completion, Object value) {
        return new LoadUrlCoroutine(this.url, this.holder, completion);
    }

    @Override
    public final Object invokeBody(Object result) {
        ResultKt.throwOnFailure(result);
        String str = this.url;
        if (str != null && str.length() != 0) {
            WebView webView = (WebView) this.holder.getValue();
            if (webView != null) {
                webView.loadUrl(str);
            }
        }
        return Unit.INSTANCE;
    }
}
