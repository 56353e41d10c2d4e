package fonts;

/** Stands for Compose's GenericFontFamily: holds the real one's name ("serif", "monospace", ...). */
public class FontFamily {
    public final String name;

    public FontFamily(androidx.compose.ui.text.font.GenericFontFamily family) {
        this.name = family.getName();
    }
}
