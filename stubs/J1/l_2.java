package J1;

import androidx.compose.ui.graphics.Shape;

/** Stand-in for Compose's Shape under the name the files use: wraps the real shape. */
public final class l_2 {
    public final Shape shape;

    public l_2(Shape shape) {
        this.shape = shape;
    }
}
