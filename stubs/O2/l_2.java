package O2;

/** Stand-in for Kotlin's Unit under the name the files use: the one value a function returns when it has no result. */
public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
