package x;

import androidx.compose.runtime.MutableState;

/** Stand-in for Compose's MutableState under the name the files use. */
public interface Q_2 extends MutableState<Object> {
}
