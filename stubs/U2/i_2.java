package U2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Stand-in for Kotlin's SuspendLambda under the name the files use: n creates the body's instance, q runs it. */
public abstract class i_2 extends SuspendLambda implements S2.d {
    public i_2(int arity, S2.d completion) {
        super(arity, completion);
    }

    public abstract S2.d n(S2.d completion, Object value);

    public abstract Object q(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }
}
