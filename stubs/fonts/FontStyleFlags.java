package fonts;

/** Stands for Compose's FontStyle equality: 0 is normal, 1 italic. */
public final class FontStyleFlags {
    private FontStyleFlags() {
    }

    public static boolean matches(int style, int other) {
        return style == other;
    }
}
