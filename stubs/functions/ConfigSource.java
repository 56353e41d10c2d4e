package functions;

import kotlin.jvm.functions.Function2;

/** Stand-in for Kotlin's Function2 under the name the files use; invoke hands on to apply(). */
public interface ConfigSource extends Function2<Object, Object, Object> {
    Object apply(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return apply(p1, p2);
    }
}
