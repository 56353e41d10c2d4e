/*
 * Draws a button's content as a single text label taken from a string resource of the activity, or
 * skips the work when composition allows it.
 */
package app.ui;

import com.zalsato.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.ButtonScope;

import runtime.UiComposer;

import widgets.Label;

public final class ButtonContent implements Function3<Object, Object, Object, Object> {
    public final MainActivity activity;

    public ButtonContent(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter((ButtonScope) scope, "$this$Button");
        // Skips only when the change bits masked by 17 equal exactly 16 and the composer is
        // skipping. For example, changed = 16 gives 0 and may skip, while changed = 17 gives 1 and
        // always redraws.
        if (((intValue & 17) ^ 16) != 0 || !composer.isSkipping()) {
            String string = this.activity.getString(2131361898);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Label.text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToEnd();
        }
        return Unit.INSTANCE;
    }
}
