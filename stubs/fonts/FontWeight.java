package fonts;

/** Stands for Compose's FontWeight: holds the real one's weight; equal when the weights are. */
public final class FontWeight {
    public static final FontWeight NORMAL = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getNormal());

    public final int weight;

    public FontWeight(androidx.compose.ui.text.font.FontWeight fontWeight) {
        this.weight = fontWeight.getWeight();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
