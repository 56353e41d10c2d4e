package intrinsics;

/** Stand-in for Kotlin's Ref.ObjectRef under the name the files use: a reference a lambda can change. */
public final class ObjectBox {
    public Object value;
}
