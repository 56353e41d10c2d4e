package x0;

/** Stand-in for Compose's Dp under the name the files use: a length in dp. */
public final class e_2 {
    /**
     * Unlike Dp, two instances with equal p are not equals().
     */
    public final float p;

    public e_2(float value) {
        this.p = value;
    }
}
