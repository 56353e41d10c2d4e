package app.ui;

import com.zalsato.app.MainActivity;

import functions.ConfigSource;
import functions.ThunkSource;

import kotlin.Unit;

import runtime.ChangeFlags;
import runtime.UiComposer;

public final class RouteInvoker implements ConfigSource {
    public final MainActivity activity;
    public final ThunkSource target;
    public final int flags;

    public RouteInvoker(MainActivity mainActivity, ThunkSource thunkSource, int i) {
        this.activity = mainActivity;
        this.target = thunkSource;
        this.flags = i;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).intValue();
        int i = MainActivity.$stable;
        int updated = ChangeFlags.update(this.flags | 1);
        this.activity.ErrorScreen(this.target, composer, updated);
        return Unit.INSTANCE;
    }
}
