package layout;

import androidx.compose.foundation.layout.RowScope;

/** Stand-in for the RowScope a material3 Button's content runs in, under the name the files use. */
public interface ButtonScope extends RowScope {
}
