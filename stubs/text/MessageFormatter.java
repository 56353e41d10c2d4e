package text;

/** Stands for Kotlin's string template helper: the value between a prefix and a suffix. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
