/*
 * Immutable earnings snapshot for one user: an owner flag, int video and gift earnings, and their
 * float INR amounts. Two snapshots are equal when all five fields match. equals, hashCode and
 * toString each read every field, so any new field must be added to all three.
 */
package callstate;

import app.dispatch.ComposeNodeHelper;

import app.notifications.ComposeHelpersKt;

public final class UserInfo {

    public final boolean isOwner;

    public final int videoEarning;

    public final int giftEarning;

    public final float videoEarningInInr;

    public final float giftEarningInInr;


    public UserInfo(
            boolean isOwner,
            int videoEarning,
            int giftEarning,
            float videoEarningInInr,
            float giftEarningInInr
    ) {

        this.isOwner = isOwner;
        this.videoEarning = videoEarning;
        this.giftEarning = giftEarning;
        this.videoEarningInInr = videoEarningInInr;
        this.giftEarningInInr = giftEarningInInr;
    }

    @Override
    public final boolean equals( Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInfo)) {
            return false;
        }
        UserInfo userInfo = (UserInfo) other;
        if (this.isOwner != userInfo.isOwner) {
            return false;
        }
        if (this.videoEarning != userInfo.videoEarning) {
            return false;
        }
        if (this.giftEarning != userInfo.giftEarning) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.videoEarningInInr, userInfo.videoEarningInInr) != 0) {
            return false;
        }
        return Float.compare(this.giftEarningInInr, userInfo.giftEarningInInr) == 0;
    }

    @Override
    public final int hashCode() {

        // 1231 and 1237 are the values Boolean.hashCode returns, and each step multiplies by 31
        // with int overflow wrapping. Example: true, 10 and 5 give 38161, then 1183301, then
        // 36682486.
        int hashcodeIsOwner = (isOwner ? 1231 : 1237) * 31;
        int hashcodeVideoEarning  = (hashcodeIsOwner + videoEarning) * 31;
        int hashcodeGiftEarning = (hashcodeVideoEarning + giftEarning) * 31;
        int hashcodeVideoEarningInInr   = ComposeNodeHelper.combineHash(
                this.videoEarningInInr,
                hashcodeGiftEarning,
                31);

        // floatToIntBits agrees with the Float.compare test in equals: floats that compare equal,
        // NaN included, have equal bits.
        return Float.floatToIntBits(this.giftEarningInInr) + hashcodeVideoEarningInInr;
    }

    @Override
    public final String toString() {
        // The last field and the closing parenthesis are passed to appendFloatAndString, and its
        // result is returned.
        return ComposeHelpersKt.appendFloatAndString(new StringBuilder("UserInfo(isOwner=").append(this.isOwner)
                .append(", videoEarning=").append(this.videoEarning)
                .append(", giftEarning=").append(this.giftEarning)
                .append(", videoEarningInInr=").append(this.videoEarningInInr)
                .append(", giftEarningInInr="), this.giftEarningInInr, ")");
    }
}
