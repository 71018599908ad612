package profilestatus;

import io.profile.api.domain.entity.ProfileStatus;

/**
 * The case of each profile status in the status badge's switch (AndroidUtils.bindProfileStatus): 1 busy, 2 offline,
 * 3 online, 4 live; 0 for a status with no badge.
 */
public final class ProfileStatusMappings {
    public static final int[] $SwitchMap$io$profile$api$domain$entity$ProfileStatus = new int[ProfileStatus.values().length];

    static {
        $SwitchMap$io$profile$api$domain$entity$ProfileStatus[ProfileStatus.BUSY.ordinal()] = 1;
        $SwitchMap$io$profile$api$domain$entity$ProfileStatus[ProfileStatus.OFFLINE.ordinal()] = 2;
        $SwitchMap$io$profile$api$domain$entity$ProfileStatus[ProfileStatus.ONLINE.ordinal()] = 3;
        $SwitchMap$io$profile$api$domain$entity$ProfileStatus[ProfileStatus.LIVE.ordinal()] = 4;
    }

    private ProfileStatusMappings() {
    }
}
