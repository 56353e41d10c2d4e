/*
 * Finds and removes a visited value across the store's set-valued entries, and turns times into
 * sortable UTC day strings. removeEntry calls findEntry while holding the same monitor, so the
 * lookup and the rewrite it leads to run with no other synchronized call between them.
 */
package app.web;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Owns the keys of the URL/visit store and the lookups its update lambdas share. Each set-valued entry is
 * named by what was visited and holds the day buckets (bucketFor) it was visited on, each bucket in one set
 * only; countKey counts the buckets held (BackNavCallback drops the oldest at the limit of 30),
 * currentUrlKey holds the bucket recorded last, and timestampKey the time LongPreferenceWriter wrote.
 * Writers that change several entries lock on the owner.
 */
public final class StoreKeyOwner {
    public static final T0.d currentUrlKey = new T0.d("current_url");
    public static final T0.d countKey = new T0.d("count");
    public static final T0.d timestampKey = new T0.d("timestamp");

    /** The key of the set-valued entry that holds value, or null when none does. */
    public synchronized T0.d findEntry(T0.b_2 store, String value) {
        // Checks every entry and returns the first whose value is a Set holding value; entries of
        // other types are skipped.
        for (Map.Entry<T0.d, Object> entry : (Set<Map.Entry<T0.d, Object>>) store.a().entrySet()) {
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(value)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** Takes value out of the set that holds it. The count is left to the caller. */
    public synchronized void removeEntry(T0.b_2 store, String value) {
        T0.d entry = findEntry(store, value);
        if (entry == null) {
            return;
        }
        // Works on a fresh HashSet copy and writes it back through store.e, so a set emptied here
        // is stored, not removed.
        HashSet set = new HashSet<>((Collection) R1.g_2.o(store, entry, new HashSet<>()));
        set.remove(value);
        store.e(entry, set);
    }

    /** The day bucket of a time: its UTC date as yyyy-MM-dd, so buckets sort oldest first. */
    public String bucketFor(long timeMs) {
        // A new formatter is made on each call because bucketFor is not synchronized and
        // SimpleDateFormat keeps state; Locale.US keeps the digits ASCII. For example, 0 gives
        // 1970-01-01 and 86400000 gives 1970-01-02.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timeMs));
    }
}
