package app.web;

/**
 * Writes the time captured at construction, not the time when the update runs.
 */
public final class LongPreferenceWriter implements a3.c_2 {
    public final long $nowMs;

    public LongPreferenceWriter(long j) {
        this.$nowMs = j;
    }

    @Override
    public final Object l(Object obj) {
        T0.b_2 preferences = (T0.b_2) obj;
        Long time = this.$nowMs;
        preferences.d(StoreKeyOwner.timestampKey, time);
        return null;
    }
}
