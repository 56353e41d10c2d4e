package e;

import kotlin.Unit;

/** Stand-in for a Kotlin no-argument lambda singleton under the name the files use: the empty () -> Unit lambda. */
public final class f implements a3.a_2 {
    public static final f q = new f();

    private f() {
    }

    @Override
    public Object a() {
        return Unit.INSTANCE;
    }
}
