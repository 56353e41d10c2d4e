package v;

import androidx.compose.material3.ColorSchemeKt;

import x.c0_2;

/** Stand-in for material3's LocalColorScheme under the name the files use. */
public final class l_2 {
    public static final c0_2 a = new c0_2(ColorSchemeKt.getLocalColorScheme());

    private l_2() {
    }
}
