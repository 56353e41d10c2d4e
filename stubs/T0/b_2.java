package T0;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for DataStore's MutablePreferences under the name the files use; hands on to the real one. */
public final class b_2 {
    public final MutablePreferences preferences;

    public b_2(MutablePreferences preferences) {
        this.preferences = preferences;
    }

    /** asMap(), keyed by d: a copy, so the store can be changed while it is walked. */
    public Map a() {
        Map<d, Object> map = new LinkedHashMap<>();
        for (Map.Entry<Preferences.Key<?>, Object> entry : preferences.asMap().entrySet()) {
            map.put(new d(entry.getKey().getName()), entry.getValue());
        }
        return map;
    }

    /** remove(key). */
    public void c(d key) {
        preferences.remove(key.key);
    }

    /** set(key, value). */
    public void d(d key, Object value) {
        preferences.set(key.key, value);
    }

    /** set(key, value), the name the files use for set values. */
    public void e(d key, Object value) {
        d(key, value);
    }
}
