package functions;

import kotlin.jvm.functions.Function3;

/** Stand-in for Kotlin's Function3 under the name the files use; invoke hands on to apply(). */
public interface TripleStep extends Function3<Object, Object, Object, Object> {
    Object apply(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return apply(p1, p2, p3);
    }
}
