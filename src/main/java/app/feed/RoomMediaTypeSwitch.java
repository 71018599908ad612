/*
 * Builds an int table with one slot per RoomMediaType constant, all 0 except slot 1.
 */
package app.feed;

import io.valtara.domain.entity.room.RoomMediaType;

public abstract class RoomMediaTypeSwitch {

    public static final int[] $SwitchMap$io$valtara$domain$entity$room$RoomMediaType;

    static {
        int[] iArr = new int[RoomMediaType.values().length];
        // If Audio is absent at run time, NoSuchFieldError is caught and slot 1 stays 0.
        try {
            RoomMediaType type = RoomMediaType.Audio;
            iArr[1] = 1;
        } catch (NoSuchFieldError ex) {
        }
        $SwitchMap$io$valtara$domain$entity$room$RoomMediaType = iArr;
    }
}
