package lang;

/** Stand-in for Kotlin's Unit under the name the files use: the one value a function returns when it has no result. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
