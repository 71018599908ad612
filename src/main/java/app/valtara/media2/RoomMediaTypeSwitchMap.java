/*
 * Builds, once at class load, an array sized to the number of RoomMediaType constants that maps
 * ordinal positions to switch case numbers 1 to 5.
 */
package app.valtara.media2;

import io.valtara.domain.entity.room.RoomMediaType;

// Ordinal lookup table used by switch statements over RoomMediaType.
public abstract class RoomMediaTypeSwitchMap {
    public static final int[] $SwitchMap$io$valtara$domain$entity$room$RoomMediaType;

    static {
        // Slots are written by literal index, e.g. ordinal 4 maps to case 2. Slots never assigned
        // stay 0 and match no case.
        int[] mediaTypeMap = new int[RoomMediaType.values().length];
        try {
            mediaTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mediaTypeMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mediaTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mediaTypeMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mediaTypeMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$valtara$domain$entity$room$RoomMediaType = mediaTypeMap;
    }
}
