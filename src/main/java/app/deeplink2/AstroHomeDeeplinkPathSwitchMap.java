/*
 * Builds, once at class initialization, an int table mapping each AstroHomeDeeplinkParser.Path
 * position to a case number.
 */
package app.deeplink2;

import io.garbebex.home.deeplinks.parser.AstroHomeDeeplinkParser;

// Ordinal lookup table for switches over AstroHomeDeeplinkParser.Path.
public abstract class AstroHomeDeeplinkPathSwitchMap {
    public static final int[] $SwitchMap$io$garbebex$home$deeplinks$parser$AstroHomeDeeplinkParser$Path;

    static {
        // Slots 0, 1 and 2 get 1, 2 and 3, so position 2 reads 3; any later slot keeps 0.
        int[] table = new int[AstroHomeDeeplinkParser.Path.values().length];
        try {
            table[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$garbebex$home$deeplinks$parser$AstroHomeDeeplinkParser$Path = table;
    }
}
