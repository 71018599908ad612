/*
 * Builds a lookup from WedgeAffinity ordinal to switch case number. Ordinal 0 maps to 1, ordinal 1
 * maps to 2, and any other slot stays 0.
 */
package compose.textinput;

import androidx.compose.foundation.text.input.internal.WedgeAffinity;

public abstract class WedgeAffinitySwitchMaps {

    public static final int[] $SwitchMap$androidx$compose$foundation$text$input$internal$WedgeAffinity;

    static {
        int[] affinities = new int[WedgeAffinity.values().length];
        try {
            affinities[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            affinities[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$text$input$internal$WedgeAffinity = affinities;
    }
}
