package x;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for Compose's DynamicProvidableCompositionLocal under the name the files use: wraps the real local. */
public final class D_2 extends c0_2 {
    /**
     * Wraps any given local, static or dynamic, and makes no new one.
     */
    public D_2(ProvidableCompositionLocal<?> local) {
        super(local);
    }
}
