package f0;

import androidx.compose.ui.platform.CompositionLocalsKt;

import x.c0_2;

/** Stand-in for Compose UI's LocalDensity under the name the files use. */
public final class h0_2 {
    public static final c0_2 e = new c0_2(CompositionLocalsKt.getLocalDensity());

    private h0_2() {
    }
}
