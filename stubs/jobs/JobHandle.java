package jobs;

import continuations.ContextElement;

import kotlinx.coroutines.Job;

/** Stand-in for kotlinx-coroutines' Job under the name the files use: the context element that is a job. */
public interface JobHandle extends Job, ContextElement {
}
