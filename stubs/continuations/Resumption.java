package continuations;

import kotlin.coroutines.Continuation;

/** Stand-in for Kotlin's Continuation under the name the files use. */
public interface Resumption extends Continuation<Object> {
}
