package defaults;

/** Stands for the default value a provider hands out when its kind names no other. */
public final class Defaults {
    public static final Defaults DEFAULT = new Defaults();

    private Defaults() {
    }
}
