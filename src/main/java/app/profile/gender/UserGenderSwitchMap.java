/*
 * Lookup table from each UserGender ordinal to a switch case number, where MALE maps to 1 and
 * every other constant stays 0.
 */
package app.profile.gender;

import io.profile.api.domain.entity.UserGender;

public abstract class UserGenderSwitchMap {
    public static final int[] $SwitchMap$io$profile$api$domain$entity$UserGender;

    static {
        int[] iArr = new int[UserGender.values().length];
        try {
            iArr[UserGender.MALE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$io$profile$api$domain$entity$UserGender = iArr;
    }
}
