/*
 * Fills the shared statusMapping table once, when the class is first loaded. Positions 2, 0 and 1
 * receive case numbers 1, 2 and 3, and any other position stays 0.
 */
package app.profile.bank;

import io.profile.domain.entity.ProfileBankDetails;

public abstract class ProfileBankStatusSwitchMap {
    // Ordinal-to-case table for switches over ProfileBankDetails.Status.
    public static final int[] statusMapping;

    static {
        int[] is = new int[ProfileBankDetails.Status.values().length];
        try {
            ProfileBankDetails.Status status = ProfileBankDetails.Status.Pending;
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProfileBankDetails.Status status = ProfileBankDetails.Status.Pending;
            is[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ProfileBankDetails.Status status = ProfileBankDetails.Status.Pending;
            is[1] = 3;
        } catch (NoSuchFieldError e) {}
        statusMapping = is;
    }
}
