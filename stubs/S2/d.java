package S2;

import kotlin.coroutines.Continuation;

/** Stand-in for Kotlin's Continuation under the name the files use. */
public interface d extends Continuation<Object> {
}
