package app.ui;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import actions.DelayedViewTask;

import com.zalsato.app.MainActivity;

import intrinsics.FloatBox;
import intrinsics.ObjectBox;

import runtime.EffectArgs;

public final class ScrollTouchListener implements View.OnTouchListener {
    public final FloatBox touchState;
    public final ObjectBox pendingHide;
    public final Handler handler;
    public final Context context;
    public final WebView webView;
    public final EffectArgs viewState;

    public ScrollTouchListener(FloatBox touchState, ObjectBox pendingHide, Handler handler, Context context, WebView webView, EffectArgs viewState) {
        this.touchState = touchState;
        this.pendingHide = pendingHide;
        this.handler = handler;
        this.context = context;
        this.webView = webView;
        this.viewState = viewState;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int i = MainActivity.$stable;
        if (view.getScrollY() == 0) {
            int actionMasked = event.getActionMasked();
            if (actionMasked == 0) {
                this.touchState.value = event.getY();
                Runnable runnable = (Runnable) this.pendingHide.value;
                if (runnable != null) {
                    this.handler.removeCallbacks(runnable);
                }
                this.pendingHide.value = null;
            } else {
                if (actionMasked == 2) {
                    if (this.touchState.value == -1.0f) {
                        this.touchState.value = event.getY();
                    }
                    float y = event.getY() - this.touchState.value;
                    if (y > 20.0f) {
                        // Pulling down at the top of the page: schedule the delayed task once
                        if (this.pendingHide.value == null) {
                            DelayedViewTask task = new DelayedViewTask(this.context, this.webView, this.viewState, 1);
                            this.pendingHide.value = task;
                            this.handler.postDelayed(task, 4000L);
                        }
                    } else if (y < -20.0f) {
                        Runnable runnable2 = (Runnable) this.pendingHide.value;
                        if (runnable2 != null) {
                            this.handler.removeCallbacks(runnable2);
                        }
                        this.pendingHide.value = null;
                    }
                    return false;
                }
                if (actionMasked != 1 && actionMasked != 3) {
                    return false;
                }
                this.touchState.value = -1.0f;
                Runnable runnable3 = (Runnable) this.pendingHide.value;
                if (runnable3 != null) {
                    this.handler.removeCallbacks(runnable3);
                }
                this.pendingHide.value = null;
            }
        } else {
            this.touchState.value = -1.0f;
            Runnable runnable4 = (Runnable) this.pendingHide.value;
            if (runnable4 != null) {
                this.handler.removeCallbacks(runnable4);
            }
            this.pendingHide.value = null;
        }
        return false;
    }
}
