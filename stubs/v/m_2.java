package v;

import androidx.compose.material3.ContentColorKt;

import x.c0_2;

/** Stand-in for material3's LocalContentColor under the name the files use. */
public final class m_2 {
    public static final c0_2 a = new c0_2(ContentColorKt.getLocalContentColor());

    private m_2() {
    }
}
