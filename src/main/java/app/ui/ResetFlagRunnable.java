/*
 * Clears MainActivity.navigatingBack when run. Every kind value takes the same path, so the kind
 * passed in has no effect on the result.
 */
package app.ui;

import com.zalsato.app.MainActivity;

public final class ResetFlagRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public ResetFlagRunnable(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        boolean z;
        switch (this.kind) {
            case 0:
                z = false;
                // The flag is written without locking, on whichever thread runs this task.
                this.activity.navigatingBack = z;
                return;
            case 1:
                z = false;
                this.activity.navigatingBack = z;
                return;
            default:
                z = false;
                this.activity.navigatingBack = z;
                return;
        }
    }
}
