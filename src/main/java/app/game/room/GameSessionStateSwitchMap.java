/*
 * Builds at class load an int array sized to the session state enum, with position 2 set to case 1
 * and every other position left at 0; a NoSuchFieldError leaves it all zero.
 */
package app.game.room;

import io.valtara.domain.entity.room.game.GameSessionState;

public abstract class GameSessionStateSwitchMap {
    public static final int[] $SwitchMap$io$valtara$domain$entity$room$game$GameSessionState;

    static {
        int[] stateMap = new int[GameSessionState.values().length];
        try {
            GameSessionState state = GameSessionState.IDLE;
            stateMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$valtara$domain$entity$room$game$GameSessionState = stateMap;
    }
}
