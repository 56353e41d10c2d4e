package x;

import androidx.compose.runtime.ProvidedValue;

/** Stand-in for Compose's ProvidedValue under the name the files use: wraps the real one. */
public final class d0_2 {
    public final ProvidedValue<?> value;

    public d0_2(ProvidedValue<?> value) {
        this.value = value;
    }
}
