package a3;

import kotlin.jvm.functions.Function2;

/** Stand-in for Kotlin's Function2 under the name the files use; invoke hands on to k(). */
public interface e_2 extends Function2<Object, Object, Object> {
    Object k(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return k(p1, p2);
    }
}
