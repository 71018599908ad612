package app.home.ui3;

import io.garbebex.network.entity.profile.v2.RoomType;

// maps RoomType ordinals to the case indices used by switches over RoomType
public abstract class RoomTypeSwitchMap {
    public static final int[] $SwitchMap$io$garbebex$network$entity$profile$v2$RoomType;

    static {
        // Unmapped ordinals stay 0, which a switch using this map treats as its default branch.
        int[] ordinalMap = new int[RoomType.values().length];
        try {
            ordinalMap[RoomType.PC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[RoomType.Chat.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$garbebex$network$entity$profile$v2$RoomType = ordinalMap;
    }
}
