package app.games;

import io.valtara.domain.entity.room.game.GameName;

public abstract class LudoGameSwitchMap {
    public static final int[] $SwitchMap$io$valtara$domain$entity$room$game$GameName;

    static {
        int[] table = new int[GameName.values().length];
        try {
            // Reading the constant lets a missing enum field be caught below.
            GameName name = GameName.Ludo;
            // Slot 0 maps to case 1, and every other entry stays 0.
            table[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$valtara$domain$entity$room$game$GameName = table;
    }
}
