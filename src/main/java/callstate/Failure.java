/*
 * CallStatus subtype that holds a GiftRequest as its final error value.
 */
package callstate;

import app.room.asset2.GiftRequest;

public final class Failure extends CallStatus {
    public final GiftRequest error;

    public Failure( GiftRequest giftRequest) {
        this.error = giftRequest;
    }


}
