package e;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for a Kotlin no-argument lambda singleton under the name the files use: the empty () -> Unit lambda. */
public final class f implements Function0<Unit> {
    public static final f q = new f();

    private f() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
