package F;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's ComposableLambda under the name the files use: a composable body handing on to the real one. */
public final class b_2 implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda lambda;

    public b_2(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
