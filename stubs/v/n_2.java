package v;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

/** Stand-in for material3's MaterialTheme under the name the files use; a null argument takes the theme's default. */
public final class n_2 {
    private n_2() {
    }

    public static void b(ColorScheme colorScheme, Shapes shapes, Typography typography, F.b_2 content, Composer composer, int changed) {
        int defaults = (colorScheme == null ? 1 : 0) | (shapes == null ? 2 : 0) | (typography == null ? 4 : 0);
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, defaults);
    }
}
