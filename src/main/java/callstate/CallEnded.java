/*
 * Call event holding the final outcome of a call: the end reason, the duration in seconds, the
 * video and gift earnings each in two float forms, an optional expiry and a message. Every field
 * is final and set only by the constructor.
 */
package callstate;

import io.valtara.domain.entity.CallEndReason;

public final class CallEnded extends CallEvent {

    public final CallEndReason reason;

    public final int durationSeconds;

    public final float earnings;

    public final float earningsInInr;

    public final float gifts;

    public final float giftsInInr;

    public final Long expireAt;

    public final String message;


    /**
     * Arguments map in order, so videoEarnings fills earnings and giftEarnings fills gifts. The
     * expiry is a boxed Long, so it may be null.
     */
    public CallEnded(
             CallEndReason callEndReason,
             int durationSeconds,
             float videoEarnings,
             float videoEarningsInr,
             float giftEarnings,
             float giftEarningsInr,
         Long l,
         String str) {

        this.reason = callEndReason;
        this.durationSeconds = durationSeconds;
        this.earnings = videoEarnings;
        this.earningsInInr = videoEarningsInr;
        this.gifts = giftEarnings;
        this.giftsInInr = giftEarningsInr;
        this.expireAt = l;
        this.message = str;
    }

}
