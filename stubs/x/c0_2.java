package x;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for Compose's ProvidableCompositionLocal under the name the files use: wraps the real local. */
public class c0_2 {
    public final ProvidableCompositionLocal<Object> local;

    @SuppressWarnings("unchecked")
    public c0_2(ProvidableCompositionLocal<?> local) {
        // The unchecked cast lets a() take a value of any type, unlike provides on a typed local.
        this.local = (ProvidableCompositionLocal<Object>) local;
    }

    /** provides(value). */
    public final d0_2 a(Object value) {
        return new d0_2(local.provides(value));
    }
}
