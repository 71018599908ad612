/*
 * Fills a static int table once, in its static initializer, sized to the number of GameMode
 * constants and giving positions 0 and 1 the switch labels 1 and 2. An entry stays 0 when the
 * constant lookup before it throws NoSuchFieldError.
 */
package app.screens;

import io.valtara.domain.entity.room.game.GameMode;

public abstract class GameModeSwitchMap {
    public static final int[] $SwitchMap$io$valtara$domain$entity$room$game$GameMode;

    // Maps GameMode ordinals to switch case labels.
    static {
        int[] mapping = new int[GameMode.values().length];
        try {
            GameMode mode = GameMode.CLASSIC;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            GameMode mode = GameMode.CLASSIC;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$valtara$domain$entity$room$game$GameMode = mapping;
    }
}
