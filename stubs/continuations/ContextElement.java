package continuations;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for Kotlin's CoroutineContext.Element under the name the files use. */
public interface ContextElement extends CoroutineContext.Element {
}
