/*
 * Builds a lookup table once, at class load, that turns positions of RoomErrorType constants into
 * small case numbers, and publishes it through one static field.
 */
package app.di25;

import androidx.lifecycle.Lifecycle;

import io.garbebex.valtara.domain.entity.RoomErrorType;

public abstract class RoomErrorTypeMapping
{
    /**
     * Indexed by constant position; it holds 1 to 10 at the ten written positions and 0 everywhere
     * else. For example, position 9 gives 2 and position 20 gives 10.
     */
    public static final int[] $SwitchMap$io$garbebex$valtara$domain$entity$RoomErrorType;
    
    static {
        // Sized to the number of RoomErrorType constants, so that count must exceed 20: position
        // 20 is written below and only NoSuchFieldError is caught, so a shorter array would make
        // class loading fail.
        final int[] errorTypeMapping = new int[RoomErrorType.values().length];
        try {
            // Each write sits in its own try block, so a NoSuchFieldError skips only that entry
            // and leaves its slot at 0.
            errorTypeMapping[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            final RoomErrorType type = RoomErrorType.IncompatibleRoom;
            errorTypeMapping[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            final RoomErrorType type = RoomErrorType.IncompatibleRoom;
            errorTypeMapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            final RoomErrorType type = RoomErrorType.IncompatibleRoom;
            errorTypeMapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            final RoomErrorType type = RoomErrorType.IncompatibleRoom;
            errorTypeMapping[16] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            final RoomErrorType type = RoomErrorType.IncompatibleRoom;
            errorTypeMapping[15] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            final RoomErrorType type = RoomErrorType.IncompatibleRoom;
            errorTypeMapping[18] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            final RoomErrorType type = RoomErrorType.IncompatibleRoom;
            errorTypeMapping[19] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            final RoomErrorType type = RoomErrorType.IncompatibleRoom;
            errorTypeMapping[17] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            final RoomErrorType type = RoomErrorType.IncompatibleRoom;
            errorTypeMapping[20] = 10;
        } catch (NoSuchFieldError e) {}
        final int[] eventMapping = new int[Lifecycle.Event.values().length];
        try {
            eventMapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // the published table is the room error type one
        $SwitchMap$io$garbebex$valtara$domain$entity$RoomErrorType = errorTypeMapping;
    }
}
