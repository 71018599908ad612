package app.dispatch3;

import io.garbebex.valtara.domain.entity.RoomMemberRole;
import io.garbebex.valtara.domain.entity.RoomMemberStatus;
import io.profile.domain.entity.profile.CallInformation;
import io.profile.domain.entity.profile.CallStatusCompanion;

/**
 * Lookup tables from an enum ordinal to a small case number used by switch statements. A slot left
 * at 0 matches no case.
 */
public abstract class RoomMemberSwitchMaps {
    public static final int[] $SwitchMap$io$garbebex$valtara$domain$entity$RoomMemberStatus;
    public static final int[] $SwitchMap$io$garbebex$valtara$domain$entity$RoomMemberRole;

    static {
        // Sized by the runtime constant count, so every ordinal of this enum falls inside the
        // array.
        int[] statusMap = new int[RoomMemberStatus.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves the other
        // slots filled and class initialization still completes.
        try {
            statusMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RoomMemberStatus status = RoomMemberStatus.None;
            statusMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RoomMemberStatus status = RoomMemberStatus.None;
            statusMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            RoomMemberStatus status = RoomMemberStatus.None;
            statusMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            RoomMemberStatus status = RoomMemberStatus.None;
            statusMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            RoomMemberStatus status = RoomMemberStatus.None;
            statusMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            RoomMemberStatus status = RoomMemberStatus.None;
            statusMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$garbebex$valtara$domain$entity$RoomMemberStatus = statusMap;
        // Role slots are indexed through ordinal(), so they follow the enum's declared order.
        int[] roleMap = new int[RoomMemberRole.values().length];
        try {
            roleMap[RoomMemberRole.Owner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[RoomMemberRole.Admin.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[RoomMemberRole.Moderator.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[RoomMemberRole.Listener.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[RoomMemberRole.Super.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$garbebex$valtara$domain$entity$RoomMemberRole = roleMap;
        int[] callStatusMap = new int[CallInformation.Status.values().length];
        try {
            callStatusMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CallStatusCompanion companion = CallInformation.Status.Companion;
            callStatusMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CallStatusCompanion companion = CallInformation.Status.Companion;
            callStatusMap[1] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
