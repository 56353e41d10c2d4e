package R1;

/** Stand-in for the DataStore get-or-default helper under the name the files use: the stored value, or the default. */
public final class g_2 {
    private g_2() {
    }

    public static Object o(T0.b_2 store, T0.d key, Object defaultValue) {
        Object value = store.preferences.get(key.key);
        return value == null ? defaultValue : value;
    }
}
