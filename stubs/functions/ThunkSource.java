package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's Function0 (a () -> Unit lambda) under the name the files use. */
public interface ThunkSource extends Function0<Unit> {
}
