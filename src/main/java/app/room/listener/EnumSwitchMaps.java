/*
 * Builds lookup tables, indexed by enum ordinal, that turn a constant into a small case number for
 * a switch; a slot left at 0 matches no case. Each table is sized to its enum's values count. The
 * RoomMediaType table is published through the static field.
 */
package app.room.listener;

import room.feed.ProfileData;
import io.valtara.domain.entity.room.RoomMediaType;
import io.profile.domain.entity.profile.UserTagReason;

import tags.UserTagReasonCompanion;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$io$valtara$domain$entity$room$RoomMediaType;

    static {
        int[] is = new int[RoomMediaType.values().length];
        try {
            // Each slot is filled in its own try, so a NoSuchFieldError skips just that slot.
            // Indexes up to 4 assume RoomMediaType has at least five constants; otherwise the
            // class fails to initialise.
            is[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RoomMediaType type = RoomMediaType.Audio;
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RoomMediaType type = RoomMediaType.Audio;
            is[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            RoomMediaType type = RoomMediaType.Audio;
            is[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            RoomMediaType type = RoomMediaType.Audio;
            is[3] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$valtara$domain$entity$room$RoomMediaType = is;
        // Ordinals 0, 1 and 3 get labels 1 to 3, and ordinal 2 stays 0.
        int[] is1 = new int[ProfileData.Status.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProfileData.Status status = ProfileData.Status.Busy;
            is1[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ProfileData.Status status = ProfileData.Status.Busy;
            is1[3] = 3;
        } catch (NoSuchFieldError e) {}
        // Ordinals 1 to 4 get labels 1 to 4, and ordinal 0 gets 5.
        int[] is2 = new int[UserTagReason.values().length];
        try {
            is2[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            UserTagReasonCompanion companion = UserTagReason.Companion;
            is2[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            UserTagReasonCompanion companion = UserTagReason.Companion;
            is2[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            UserTagReasonCompanion companion = UserTagReason.Companion;
            is2[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            UserTagReasonCompanion companion = UserTagReason.Companion;
            is2[0] = 5;
        } catch (NoSuchFieldError e) {}
    }

    public EnumSwitchMaps() {
    }
}
