/*
 * Forwards to Compose runtime functions; b unwraps each d0_2 into a new ProvidedValue array before
 * calling CompositionLocalProvider.
 */
package x;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Stand-in for Compose runtime functions under the name the files use; hands on to them. */
public final class p_2 {
    private p_2() {
    }

    /** updateChangedFlags. */
    public static int H(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed);
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(d0_2 value, F.b_2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value.value, content, composer, changed);
    }

    /** CompositionLocalProvider(values, content). */
    public static void b(d0_2[] values, F.b_2 content, Composer composer, int changed) {
        ProvidedValue<?>[] provided = new ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) {
            provided[i] = values[i].value;
        }
        CompositionLocalKt.CompositionLocalProvider(provided, content, composer, changed);
    }
}
