/*
 * Builds, once at class initialization, an int table mapping each CallsDeeplinkParser.Path
 * position to a case number.
 */
package app.deeplink2;

import io.garbebex.home.deeplinks.parser.CallsDeeplinkParser;

// Ordinal lookup table for switches over CallsDeeplinkParser.Path.
public abstract class CallsDeeplinkPathSwitchMap {
    public static final int[] $SwitchMap$io$garbebex$home$deeplinks$parser$CallsDeeplinkParser$Path;

    static {
        // Only slot 0 is set, to 1; every other slot keeps 0.
        int[] table = new int[CallsDeeplinkParser.Path.values().length];
        try {
            table[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$garbebex$home$deeplinks$parser$CallsDeeplinkParser$Path = table;
    }
}
