/*
 * Watches touches on the WebView. Only while the page is scrolled to the top, it schedules a
 * DelayedViewTask four seconds after a downward pull of more than 20 pixels. touchState keeps the
 * Y where the gesture started, with -1 meaning unset, and pendingHide keeps the scheduled task so
 * it can be cancelled. An upward pull, a lifted or cancelled gesture, or scrolling away from the
 * top removes the task. The listener always returns false, so the WebView still handles every
 * event.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import actions.DelayedViewTask;

import kotlin.jvm.internal.Ref;

import runtime.EffectArgs;

public final class ScrollTouchListener implements View.OnTouchListener {
    public final Ref.FloatRef touchState;
    public final Ref.ObjectRef pendingHide;
    public final Handler handler;
    public final Context context;
    public final WebView webView;
    public final EffectArgs viewState;

    public ScrollTouchListener(Ref.FloatRef touchState, Ref.ObjectRef pendingHide, Handler handler, Context context, WebView webView, EffectArgs viewState) {
        this.touchState = touchState;
        this.pendingHide = pendingHide;
        this.handler = handler;
        this.context = context;
        this.webView = webView;
        this.viewState = viewState;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (view.getScrollY() == 0) {
            int actionMasked = event.getActionMasked();
            // Action 0 is ACTION_DOWN: it records the start Y and cancels any task left over from
            // an earlier gesture.
            if (actionMasked == 0) {
                this.touchState.element = event.getY();
                Runnable runnable = (Runnable) this.pendingHide.element;
                if (runnable != null) {
                    this.handler.removeCallbacks(runnable);
                }
                this.pendingHide.element = null;
            } else {
                if (actionMasked == 2) {
                    // A move can arrive without a prior down at the top, for example after
                    // scrolling back up, so the first such move sets the start point.
                    if (this.touchState.element == -1.0f) {
                        this.touchState.element = event.getY();
                    }
                    // Example: a start of 100 and a current Y of 130 give 30, which is above 20,
                    // so the task is scheduled; a current Y of 75 gives -25, which cancels it.
                    float y = event.getY() - this.touchState.element;
                    if (y > 20.0f) {
                        // Pulling down at the top of the page: schedule the delayed task once
                        if (this.pendingHide.element == null) {
                            DelayedViewTask task = new DelayedViewTask(this.context, this.webView, this.viewState, 1);
                            this.pendingHide.element = task;
                            this.handler.postDelayed(task, 4000L);
                        }
                    } else if (y < -20.0f) {
                        Runnable runnable2 = (Runnable) this.pendingHide.element;
                        if (runnable2 != null) {
                            this.handler.removeCallbacks(runnable2);
                        }
                        this.pendingHide.element = null;
                    }
                    return false;
                }
                // Only ACTION_UP (1) and ACTION_CANCEL (3) reset the state; other actions pass
                // through unchanged.
                if (actionMasked != 1 && actionMasked != 3) {
                    return false;
                }
                this.touchState.element = -1.0f;
                Runnable runnable3 = (Runnable) this.pendingHide.element;
                if (runnable3 != null) {
                    this.handler.removeCallbacks(runnable3);
                }
                this.pendingHide.element = null;
            }
        } else {
            this.touchState.element = -1.0f;
            Runnable runnable4 = (Runnable) this.pendingHide.element;
            if (runnable4 != null) {
                this.handler.removeCallbacks(runnable4);
            }
            this.pendingHide.element = null;
        }
        return false;
    }
}
