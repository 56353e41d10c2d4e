package x;

import androidx.compose.runtime.DisposableEffectResult;

/** Stand-in for Compose's DisposableEffectResult under the name the files use; dispose hands on to a(). */
public interface B_2 extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
