/*
 * Builds a table once, at class load, sized to the RoomLivePageMode constant count, with position
 * 3 mapped to 1 and position 0 mapped to 2; all other positions stay 0, and the table is published
 * in the single static field.
 */
package app.di25;

import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.RoomLivePageMode;

public abstract class RoomLivePageModeMapping
{
    public static final int[] $SwitchMap$io$garbebex$valtara$domain$entity$RoomLivePageMode;
    
    static {
        final int[] mapping = new int[RoomLivePageMode.values().length];
        try {
            final Parcelable.Creator<RoomLivePageMode> creator = RoomLivePageMode.CREATOR;
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            final Parcelable.Creator<RoomLivePageMode> creator = RoomLivePageMode.CREATOR;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$garbebex$valtara$domain$entity$RoomLivePageMode = mapping;
    }
}
