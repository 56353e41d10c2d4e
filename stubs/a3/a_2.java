package a3;

import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's Function0 under the name the files use; invoke hands on to a(). */
public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
