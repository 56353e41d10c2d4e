package v;

import androidx.compose.material3.SurfaceKt;

import x.D_2;

/** Stand-in for material3's LocalAbsoluteTonalElevation under the name the files use. */
public final class G_2 {
    public static final D_2 a = new D_2(SurfaceKt.getLocalAbsoluteTonalElevation());

    private G_2() {
    }
}
