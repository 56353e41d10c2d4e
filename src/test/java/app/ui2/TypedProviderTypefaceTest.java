/*
 * Checks indexZero's typeface lookups under Robolectric. Normal weight with style 0 gives
 * Typeface.DEFAULT itself and style 1 gives another typeface. A bold serif family resolves to the
 * shadow's serif font at weight 700.
 */
package app.ui2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.GenericFontFamily;
import fonts.FontFamily;
import fonts.FontWeight;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTypeface.FontDesc;

@RunWith(RobolectricTestRunner.class)
public class TypedProviderTypefaceTest {
    @Test public void resolvesTypefaces() {
        TypedProvider p = TypedProvider.indexZero;
        assertSame(Typeface.DEFAULT, p.resolveDefaultTypeface(FontWeight.NORMAL, 0));
        assertNotSame(Typeface.DEFAULT, p.resolveDefaultTypeface(FontWeight.NORMAL, 1));
        FontWeight bold = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());
        GenericFontFamily serif = androidx.compose.ui.text.font.FontFamily.Companion.getSerif();
        // The shadow's FontDesc records the family name and weight the typeface was created with.
        assertEquals(new FontDesc("serif", 700), shadowOf(p.resolveTypeface(new FontFamily(serif), bold, 1)).getFontDescription());
    }
}
