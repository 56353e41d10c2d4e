/*
 * Store-update function that writes the time captured at construction under
 * StoreKeyOwner.timestampKey, so repeated runs write the same value.
 */
package app.web;

import kotlin.jvm.functions.Function1;

public final class LongPreferenceWriter implements Function1<Object, Object> {
    public final long $nowMs;

    public LongPreferenceWriter(long j) {
        this.$nowMs = j;
    }

    @Override
    public final Object invoke(Object obj) {
        T0.b_2 preferences = (T0.b_2) obj;
        Long time = this.$nowMs;
        preferences.d(StoreKeyOwner.timestampKey, time);
        return null;
    }
}
