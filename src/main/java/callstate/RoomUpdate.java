/*
 * CallEvent subtype that wraps a RoomMessage in its final update field.
 */
package callstate;

import app.room.message.RoomMessage;

public final class RoomUpdate extends CallEvent {

    public final RoomMessage update;

    public RoomUpdate(RoomMessage roomMessage) {
        this.update = roomMessage;
    }

}
