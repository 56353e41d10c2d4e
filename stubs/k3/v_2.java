package k3;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for kotlinx.coroutines' CoroutineScope under the name the files use. */
public interface v_2 extends CoroutineScope {
}
