package jobs;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for kotlinx-coroutines' CoroutineScope under the name the files use. */
public interface JobScope extends CoroutineScope {
}
