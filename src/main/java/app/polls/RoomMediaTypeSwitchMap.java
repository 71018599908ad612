/*
 * Holds a table, filled once at class load and sized to RoomMediaType's constant count, that gives
 * switch statements over that enum their case numbers 1 to 4.
 */
package app.polls;

import io.valtara.domain.entity.room.RoomMediaType;

public abstract class RoomMediaTypeSwitchMap {
    public static final int[] $SwitchMap$io$valtara$domain$entity$room$RoomMediaType;

    static {
        int[] table = new int[RoomMediaType.values().length];
        // Each try catches NoSuchFieldError, so a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            RoomMediaType type = RoomMediaType.Audio;
            table[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RoomMediaType type = RoomMediaType.Audio;
            table[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RoomMediaType type = RoomMediaType.Audio;
            table[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            RoomMediaType type = RoomMediaType.Audio;
            table[4] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$valtara$domain$entity$room$RoomMediaType = table;
    }
}
