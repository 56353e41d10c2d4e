package intrinsics;

/** Stand-in for Kotlin's Ref.FloatRef under the name the files use: a float a lambda can change. */
public final class FloatBox {
    public float value;
}
