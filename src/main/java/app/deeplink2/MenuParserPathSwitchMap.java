/*
 * Builds, once at class initialization, an int table mapping each MenuParser.Path position to a
 * case number.
 */
package app.deeplink2;

import io.garbebex.home.deeplinks.parser.MenuParser;

// Ordinal lookup table for switches over MenuParser.Path.
public abstract class MenuParserPathSwitchMap {
    public static final int[] $SwitchMap$io$garbebex$home$deeplinks$parser$MenuParser$Path;

    static {
        // Slots 0 and 1 get 1 and 2; any later slot keeps 0.
        int[] table = new int[MenuParser.Path.values().length];
        try {
            table[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$garbebex$home$deeplinks$parser$MenuParser$Path = table;
    }
}
