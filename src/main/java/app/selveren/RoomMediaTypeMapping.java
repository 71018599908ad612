/*
 * Builds a lookup table indexed by RoomMediaType ordinal, in which Audio maps to 1 and every other
 * constant to 0.
 */
package app.selveren;

import io.valtara.domain.entity.room.RoomMediaType;

public abstract class RoomMediaTypeMapping {
    public static final int[] $SwitchMap$io$valtara$domain$entity$room$RoomMediaType;

    // Maps RoomMediaType ordinals to switch case labels.
    static {
        int[] mapping = new int[RoomMediaType.values().length];
        // A NoSuchFieldError, raised if the loaded RoomMediaType has no Audio constant, is
        // swallowed, so every slot stays 0.
        try {
            mapping[RoomMediaType.Audio.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$valtara$domain$entity$room$RoomMediaType = mapping;
    }
}
