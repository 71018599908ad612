/*
 * Builds two lookups from enum ordinal to switch case number, one for UserGender and one for
 * ProfileStatus. Slots that are not assigned stay 0. Each assignment sits in its own try catching
 * NoSuchFieldError, so one failing entry leaves the rest.
 */
package profile.mapping;

import io.profile.api.domain.entity.ProfileStatus;
import io.profile.api.domain.entity.UserGender;

public abstract class ProfileSwitchMaps {
    public static final int[] $SwitchMap$io$profile$api$domain$entity$UserGender;
    public static final int[] $SwitchMap$io$profile$api$domain$entity$ProfileStatus;

    static {
        // Gender ordinals map in order: 0 to 1, 1 to 2 and 2 to 3.
        int[] genders = new int[UserGender.values().length];
        try {
            Object companion = UserGender.Companion;
            genders[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Object companion = UserGender.Companion;
            genders[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Object companion = UserGender.Companion;
            genders[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$profile$api$domain$entity$UserGender = genders;
        // Status ordinals are not in order: ordinal 2 maps to 1, 3 to 2, 0 to 3 and 1 to 4. The
        // case numbers therefore follow a different order from the enum's ordinals.
        int[] statuses = new int[ProfileStatus.values().length];
        try {
            ProfileStatus status = ProfileStatus.ONLINE;
            statuses[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProfileStatus status = ProfileStatus.ONLINE;
            statuses[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ProfileStatus status = ProfileStatus.ONLINE;
            statuses[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ProfileStatus status = ProfileStatus.ONLINE;
            statuses[1] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$profile$api$domain$entity$ProfileStatus = statuses;
    }
}
