package suspend;

import continuations.Resumption;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Stand-in for Kotlin's SuspendLambda under the name the files use; invokeSuspend hands on to invokeBody. */
public abstract class SuspendBlock extends SuspendLambda implements Resumption {
    protected SuspendBlock(int arity, Resumption completion) {
        super(arity, completion);
    }

    public abstract Resumption create(Resumption completion, Object value);

    public abstract Object invokeBody(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return invokeBody(result);
    }
}
