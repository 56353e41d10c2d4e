package P2;

import app.web.CollectionFunction;

import java.util.AbstractCollection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's AbstractCollection under the name the files use: its text renders each element with CollectionFunction kind 1. */
public abstract class a_2<E> extends AbstractCollection<E> {
    @Override
    public String toString() {
        return CollectionsKt.joinToString((Iterable) this, ", ", "[", "]", -1, "...", (Function1) new CollectionFunction(1, this));
    }
}
