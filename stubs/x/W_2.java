package x;

import androidx.compose.runtime.MutableIntState;

/** Stand-in for Compose's MutableIntState under the name the files use; g hands on to setIntValue. */
public interface W_2 extends MutableIntState {
    default void g(int value) {
        setIntValue(value);
    }
}
