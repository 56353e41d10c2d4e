package P;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/** Stand-in for Compose graphics' Color(long) and RectangleShape under the name the files use; hands on to them. */
public final class y_2 {
    public static final J1.l_2 a = new J1.l_2(RectangleShapeKt.getRectangleShape());

    private y_2() {
    }

    /** Color(0xAARRGGBB) packed. */
    public static long c(long argb) {
        return ColorKt.Color(argb);
    }
}
