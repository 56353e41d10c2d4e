/*
 * Recomposition callback that redraws MainActivity.ErrorScreen with the stored action and the
 * captured change flags.
 */
package app.ui;

import com.zalsato.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangeFlags;
import runtime.UiComposer;

public final class RouteInvoker implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * This action is handed unchanged to ErrorScreen on each redraw.
     */
    public final Function0<Unit> target;
    public final int flags;

    public RouteInvoker(MainActivity mainActivity, Function0<Unit> thunkSource, int i) {
        this.activity = mainActivity;
        this.target = thunkSource;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).intValue();
        // Uses the flags captured at construction, with the lowest bit set and passed through
        // ChangeFlags.update, rather than the incoming changed argument.
        int updated = ChangeFlags.update(this.flags | 1);
        this.activity.ErrorScreen(this.target, composer, updated);
        return Unit.INSTANCE;
    }
}
