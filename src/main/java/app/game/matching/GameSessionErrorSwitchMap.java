/*
 * Builds a table sized to the number of GameSessionError constants. Slot 0 is set to 1 unless
 * reading LicenceSDKError throws NoSuchFieldError. All other slots stay 0, matching no case label.
 */
package app.game.matching;

import io.garbebex.valtara.domain.entity.game.GameSessionError;

// Ordinal lookup table for switches over GameSessionError.
public abstract class GameSessionErrorSwitchMap {
    public static final int[] $SwitchMap$io$garbebex$valtara$domain$entity$game$GameSessionError;

    static {
        // The size follows the constant count so any ordinal can index it.
        int[] map = new int[GameSessionError.values().length];
        try {
            GameSessionError error = GameSessionError.LicenceSDKError;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$garbebex$valtara$domain$entity$game$GameSessionError = map;
    }
}
