package runtime;

import androidx.compose.runtime.Composer;

/** Stand-in for Compose's Composer under the name the files use; its short methods hand on to Composer's. */
public interface UiComposer extends Composer {
    default boolean isSkipping() {
        return getSkipping();
    }

    default void skipToEnd() {
        skipToGroupEnd();
    }
}
