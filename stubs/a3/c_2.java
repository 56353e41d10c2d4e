package a3;

import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's Function1 under the name the files use; invoke hands on to l(). */
public interface c_2 extends Function1<Object, Object> {
    Object l(Object p1);

    @Override
    default Object invoke(Object p1) {
        return l(p1);
    }
}
