/*
 * Builds a table sized to the number of RoomMediaType constants. Slot 4 is set to 1 unless reading
 * Audio throws NoSuchFieldError. Every other slot stays 0, which matches no case label.
 */
package app.chat.category;

import io.valtara.domain.entity.room.RoomMediaType;

// Ordinal lookup table for switches over RoomMediaType.
public abstract class RoomMediaTypeSwitchMap {
    public static final int[] $SwitchMap$io$valtara$domain$entity$room$RoomMediaType;

    static {
        // Sized by the constant count so any ordinal can index it.
        int[] map = new int[RoomMediaType.values().length];
        try {
            RoomMediaType type = RoomMediaType.Audio;
            map[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$valtara$domain$entity$room$RoomMediaType = map;
    }
}
