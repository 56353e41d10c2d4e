package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/** Stand-in for Compose's Modifier padding by window insets under the name the files use; hands on to windowInsetsPadding. */
public final class a_2 {
    public static final a_2 b = new a_2();

    private a_2() {
    }

    public J.l_2 c(J.g_2 padding) {
        return new J.l_2(WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, padding.insets));
    }
}
