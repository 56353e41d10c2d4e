package B3;

/** Stand-in for okhttp's header checks under the name the files use: a name or value a request may carry. */
public final class d {
    private d() {
    }

    /** A header name is non-empty printable ASCII without spaces. */
    public static void d(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= ' ' || c >= 127) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in header name: " + name);
            }
        }
    }

    /** A header value is printable ASCII or tabs. */
    public static void f(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c >= 127)) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in " + name + " value");
            }
        }
    }

    /** The set-valued store key of the given name (DataStore's stringSetKey). */
    public static T0.d N(String name) {
        return new T0.d(name);
    }
}
