package x0;

import androidx.compose.ui.unit.Density;

/** Stand-in for Compose's Density under the name the files use; n hands on to getDensity. */
public interface b_2 extends Density {
    default float n() {
        return getDensity();
    }
}
