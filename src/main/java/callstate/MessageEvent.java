/*
 * CallEvent subtype that wraps a MessagePayload in a final payload field.
 */
package callstate;

import parcel.MessagePayload;

public final class MessageEvent extends CallEvent {

    public final MessagePayload payload;


    public MessageEvent(MessagePayload payload) {
        this.payload = payload;
    }
}
