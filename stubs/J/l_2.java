package J;

import androidx.compose.ui.Modifier;

/** Stand-in for Compose's Modifier under the name the files use: wraps the real modifier. */
public final class l_2 {
    public final Modifier modifier;

    public l_2(Modifier modifier) {
        this.modifier = modifier;
    }
}
