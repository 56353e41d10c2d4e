package o;

import androidx.compose.foundation.layout.AndroidWindowInsets;
import androidx.compose.foundation.layout.WindowInsets;

/** Stand-in for Compose's window insets of WindowInsetsCompat types (3: status and navigation bars); hands on to them. */
public final class N_2 {
    public final WindowInsets insets;

    public N_2(int types) {
        this.insets = new AndroidWindowInsets(types, "insets");
    }
}
