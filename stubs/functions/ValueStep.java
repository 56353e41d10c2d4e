package functions;

import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's Function1 under the name the files use; invoke hands on to apply(). */
public interface ValueStep extends Function1<Object, Object> {
    Object apply(Object p1);

    @Override
    default Object invoke(Object p1) {
        return apply(p1);
    }
}
