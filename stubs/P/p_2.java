package P;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

/** Stand-in for Compose's Color under the name the files use: a packed colour value. */
public final class p_2 {
    /** Color.Unspecified, computed as Compose computes it. */
    public static final long g = ColorKt.Color(0f, 0f, 0f, 0f, ColorSpaces.INSTANCE.getUnspecified$ui_graphics_release());

    public final long a;

    public p_2(long value) {
        this.a = value;
    }

    /** Color equality: the packed values are equal. */
    public static boolean c(long first, long second) {
        return first == second;
    }
}
