package P2;

import app.web.CollectionFunction;

import java.util.AbstractMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's AbstractMap under the name the files use: its text renders each entry with CollectionFunction kind 2. */
public abstract class f<K, V> extends AbstractMap<K, V> {
    @Override
    public String toString() {
        return CollectionsKt.joinToString((Iterable) entrySet(), ", ", "{", "}", -1, "...", (Function1) new CollectionFunction(2, this));
    }
}
