/*
 * Builds, once at class load, three int arrays sized to the value counts of an error enum, a game
 * type enum and the lifecycle event enum, each slot holding a case number or 0 when no case
 * applies. Every write sits in a try that swallows NoSuchFieldError, so a constant missing at run
 * time leaves its slot at 0 rather than failing class initialization.
 */
package app.game.room;

import androidx.lifecycle.Lifecycle;

import io.garbebex.valtara.domain.entity.game.GameSessionError;
import io.valtara.domain.entity.room.game.GameType;

public abstract class GameEnumSwitchMaps {
    public static final int[] $SwitchMap$io$garbebex$valtara$domain$entity$game$GameSessionError;
    public static final int[] $SwitchMap$io$valtara$domain$entity$room$game$GameType;
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] errorMap = new int[GameSessionError.values().length];
        try {
            GameSessionError e = GameSessionError.LicenceSDKError;
            errorMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$garbebex$valtara$domain$entity$game$GameSessionError = errorMap;
        int[] typeMap = new int[GameType.values().length];
        try {
            GameType type = GameType.RANDOM;
            // Position 1 gets case 1, position 0 gets case 2 and position 2 gets case 3; any
            // further positions keep 0.
            typeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GameType type = GameType.RANDOM;
            typeMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            GameType type = GameType.RANDOM;
            typeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$valtara$domain$entity$room$game$GameType = typeMap;
        int[] eventMap = new int[Lifecycle.Event.values().length];
        try {
            eventMap[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventMap;
    }
}
