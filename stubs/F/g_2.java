package F;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Stand-in for Compose's composableLambda under the name the files use; hands on to it. */
public final class g_2 {
    private g_2() {
    }

    public static b_2 b(Composer composer, int key, Object block) {
        return new b_2(ComposableLambdaKt.composableLambda(composer, key, true, block));
    }
}
