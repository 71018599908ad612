/*
 * Builds one shared Compose FontFamily when the class loads, from nine fonts, one for each weight
 * from W100 to W900. Each font comes from B9.b.j with a resource id and a weight. Compose picks
 * the font whose weight best matches the request. Text set in FontWeight.Bold (W700) therefore
 * uses the resource paired with W700.
 */
package ui.buttons;

import kotlin.collections.ArraysKt;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

public abstract class ButtonIds {

    /**
     * Assigned once in the static initializer, so the first read of it triggers the font setup.
     */
    public static final FontFamily buttonMap;

    static {
        // The resource ids are not in weight order; each is paired with its weight explicitly, so
        // the pairing, not the list position, decides which resource serves each weight.
        List list = ArraysKt.asList(new Font[]{
            B9.b.j(2131296267, FontWeight.Companion.getW100()),
            B9.b.j(2131296262, FontWeight.Companion.getW200()),
            B9.b.j(2131296263, FontWeight.Companion.getW300()),
            B9.b.j(2131296265, FontWeight.Companion.getW400()),
            B9.b.j(2131296264, FontWeight.Companion.getW500()),
            B9.b.j(2131296266, FontWeight.Companion.getW600()),
            B9.b.j(2131296260, FontWeight.Companion.getW700()),
            B9.b.j(2131296261, FontWeight.Companion.getW800()),
            B9.b.j(2131296259, FontWeight.Companion.getW900())
        });
        buttonMap = FontFamilyKt.FontFamily(list);
    }
}
