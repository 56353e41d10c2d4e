package fonts;

import android.graphics.Typeface;

/** Stands for Compose's PlatformTypefaces: the default and the named typeface for a weight and style. */
public interface TypefaceSpec {
    Typeface resolveDefaultTypeface(FontWeight weight, int style);

    Typeface resolveTypeface(FontFamily fontFamily, FontWeight weight, int style);
}
