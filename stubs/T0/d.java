package T0;

import androidx.datastore.preferences.core.Preferences;

/** Stand-in for DataStore's Preferences.Key under the name the files use: a key by its name a, handing on to the real key. */
public final class d {
    public final String a;
    /**
     * Without equals, two d with one name are distinct map keys, unlike Preferences.Key, which
     * compares by name.
     */
    public final Preferences.Key<Object> key;

    public d(String name) {
        this.a = name;
        this.key = new Preferences.Key<>(name);
    }
}
