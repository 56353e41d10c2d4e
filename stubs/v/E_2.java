package v;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for material3 Surface's inner content lambda under the name the files use: composes the surface content
 * (the modifier, shape, colour and elevations it is built with are not drawn by this stand-in).
 */
public final class E_2 implements Function2<Object, Object, Object> {
    public final F.b_2 content;

    public E_2(J.l_2 modifier, J1.l_2 shape, long color, float absoluteElevation, float shadowElevation, F.b_2 content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
