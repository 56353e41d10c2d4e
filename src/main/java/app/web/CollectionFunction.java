/*
 * Function object that picks its work by t. It can prune a store's set-valued entries to the
 * current time bucket, format collection elements or map entries for toString, or call a stored
 * Function0. The no-argument constructor sets t = 3 with e.f.q as owner, which reaches the default
 * branch.
 */
package app.web;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionFunction implements Function1<Object, Object> {

    public final int t;

    public final Object owner;

    public CollectionFunction() {
        this.t = 3;
        e.f defaultOwner = e.f.q;
        this.owner = defaultOwner;
    }

    public CollectionFunction(int t, Object owner) {
        this.t = t;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Object owner = this.owner;
        switch (this.t) {
            case 0: {
                T0.b_2 mutableStore1 = (T0.b_2) obj;
                StoreKeyOwner navigationManager2 = (StoreKeyOwner) owner;
                navigationManager2.getClass();
                long initialValue3 = 0L;
                // Each set-valued entry that holds the bucket for the current time is cut down to
                // a one-element set and counted; every other set-valued entry is removed. Example:
                // three sets, two of them containing the bucket, leave two singletons and a count
                // of 2.
                for (Map.Entry entry : (Set<Map.Entry>) mutableStore1.a().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        T0.d entryKey = (T0.d) entry.getKey();
                        Set set = (Set) entry.getValue();
                        String bucket = navigationManager2.bucketFor(System.currentTimeMillis());
                        if (set.contains(bucket)) {
                            mutableStore1.d(entryKey, Set.of(bucket));
                            initialValue3++;
                        } else {
                            mutableStore1.c(entryKey);
                        }
                    }
                }
                T0.d countKey2 = StoreKeyOwner.countKey;
                // A count of zero removes the count key instead of storing 0.
                if (initialValue3 == 0L) {
                    mutableStore1.c(countKey2);
                } else {
                    mutableStore1.d(countKey2, initialValue3);
                }
                return null;
            }

            case 1:
                // Printing a label for the collection itself avoids endless recursion when a
                // collection contains itself.
                return obj == (P2.a_2) owner ? "(this Collection)" : String.valueOf(obj);

            case 2: {
                Map.Entry o = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(o, "it");
                final P2.f abstractMap1 = (P2.f) owner;
                abstractMap1.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = o.getKey();
                // Key and value are each checked by identity against the map, so a map that holds
                // itself prints a label instead of recursing.
                if (key == abstractMap1) {
                    key = "(this Map)";
                }
                sb.append(key);
                sb.append('=');
                Object value = o.getValue();
                if (value == abstractMap1) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
            }

            default:
                // The argument is only null-checked; the result comes from owner alone.
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((Function0) owner).invoke();
        }
    }
}
