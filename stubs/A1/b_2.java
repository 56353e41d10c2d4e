package A1;

/** Stands for the object ConfigFlag's provider hands out; holds the kind it was made with. */
public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
