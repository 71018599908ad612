package app.games;

import io.valtara.domain.entity.room.game.GameName;

public abstract class LudoGameSwitchMapCopy {
    public static final int[] $SwitchMap$io$valtara$domain$entity$room$game$GameName;

    static {
        int[] table = new int[GameName.values().length];
        try {
            // Reading the constant lets a missing enum field be caught below.
            GameName name = GameName.Ludo;
            // Builds the same table as LudoGameSwitchMap, with slot 0 mapped to 1.
            table[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$valtara$domain$entity$room$game$GameName = table;
    }
}
