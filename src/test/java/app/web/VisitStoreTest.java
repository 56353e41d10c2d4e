/*
 * Checks a day-bucket visit log kept in DataStore preferences: each named entry is a string set of
 * day buckets, count totals the buckets across all entries, and current_url holds a bucket, not a
 * URL. Each test wraps fresh preferences in a T0.b_2 store and runs actions through invoke(store),
 * in order.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Set;

import org.junit.Test;

public class VisitStoreTest {
    /**
     * visit passes day times DAY, and the tests expect day n to map to the date n days after
     * 1970-01-01, so day 5 is 1970-01-06.
     */
    private static final long DAY = 86_400_000L;
    private final StoreKeyOwner owner = new StoreKeyOwner();
    private final MutablePreferences prefs = PreferencesFactory.createMutable();
    private final T0.b_2 store = new T0.b_2(prefs);

    private void visit(long day, String name) {
        new BackNavCallback(owner, owner.bucketFor(day * DAY), name, B3.d.N(name)).invoke(store);
    }

    private Set<String> set(String name) {
        return prefs.get(PreferencesKeys.stringSetKey(name));
    }

    private Long count() {
        return prefs.get(PreferencesKeys.longKey("count"));
    }

    @Test
    public void visitIsRecordedInItsDayBucketAndTimeIsWritten() {
        visit(0, "home");
        new LongPreferenceWriter(1234L).invoke(store);
        assertEquals(Set.of("1970-01-01"), set("home"));
        assertEquals(Long.valueOf(1), count());
        assertEquals("1970-01-01", prefs.get(PreferencesKeys.stringKey("current_url")));
        assertEquals(Long.valueOf(1234L), prefs.get(PreferencesKeys.longKey("timestamp")));
    }

    @Test
    public void limitOf30DropsTheOldestBucketAcrossEntries() {
        visit(0, "other");
        for (int day = 1; day < 30; day++) {
            visit(day, "home");
        }
        assertEquals(Long.valueOf(30), count());
        visit(30, "home");
        // Day 30 adds a 31st bucket, so the oldest goes: day 0, under other. That set stays as an
        // empty set, and count stays 30.
        assertEquals(Set.of(), set("other"));
        assertEquals(30, set("home").size());
        assertEquals(Long.valueOf(30), count());
        visit(31, "home");
        // Day 31 drops 1970-01-02, now the oldest, this time from home itself.
        assertFalse(set("home").contains("1970-01-02"));
        assertEquals(Long.valueOf(30), count());
    }

    @Test
    public void revisitingTheCurrentBucketMovesItOnlyToAnotherName() {
        visit(5, "a");
        visit(5, "b");
        // The same day under another name moves the bucket from a to b instead of adding one, so
        // count is 1.
        assertEquals(Set.of(), set("a"));
        assertEquals(Set.of("1970-01-06"), set("b"));
        visit(5, "b");
        assertEquals(Set.of("1970-01-06"), set("b"));
        assertEquals(Long.valueOf(1), count());
        // kind 0 makes the bucket current and takes it out, so the same day records nothing more
        new ActivityEffectAction(owner, 0, "1970-01-06").invoke(store);
        visit(5, "c");
        assertEquals(Set.of(), set("b"));
        // After kind 0, the same day under a new name creates no set at all, so c reads null
        // rather than empty.
        assertNull(set("c"));
        assertEquals("1970-01-06", prefs.get(PreferencesKeys.stringKey("current_url")));
    }

    @Test
    public void pruneKeepsOnlyTodayAndCountsIt() {
        String today = owner.bucketFor(System.currentTimeMillis());
        prefs.set(PreferencesKeys.stringSetKey("a"), Set.of(today, "2000-01-01"));
        prefs.set(PreferencesKeys.stringSetKey("b"), Set.of("2000-01-02"));
        prefs.set(PreferencesKeys.longKey("count"), 3L);
        new CollectionFunction(0, owner).invoke(store);
        assertEquals(Set.of(today), set("a"));
        // Unlike the limit case, pruning removes a set that is left empty. Once nothing is left,
        // it removes count instead of writing 0.
        assertNull(set("b"));
        assertEquals(Long.valueOf(1), count());
        prefs.remove(PreferencesKeys.stringSetKey("a"));
        new CollectionFunction(0, owner).invoke(store);
        assertNull(count());
    }
}
