package J;

import androidx.compose.foundation.layout.WindowInsets;

/** Stand-in for Compose's PaddingValues under the name the files use: the padding of the given window insets. */
public final class g_2 {
    public final WindowInsets insets;

    public g_2(o.N_2 insets) {
        this.insets = insets.insets;
    }
}
