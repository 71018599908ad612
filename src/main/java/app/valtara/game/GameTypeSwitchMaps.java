/*
 * Builds, once at class load, an int table indexed by GameType position for use by switch
 * statements. Slot 0 gets 1, slot 1 gets 2, and any other slots stay 0. Each store sits in its own
 * try, so a NoSuchFieldError leaves only that slot unset.
 */
package app.valtara.game;

import io.garbebex.valtara.domain.entity.game.GameSessionError;
import io.valtara.domain.entity.room.game.GameType;

public abstract class GameTypeSwitchMaps {
    public static final int[] $SwitchMap$io$valtara$domain$entity$room$game$GameType;

    static {
        int[] gameTypeMapping = new int[GameType.values().length];
        try {
            gameTypeMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GameType type = GameType.RANDOM;
            gameTypeMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] sessionErrorMapping = new int[GameSessionError.values().length];
        try {
            sessionErrorMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$valtara$domain$entity$room$game$GameType = gameTypeMapping;
    }
}
