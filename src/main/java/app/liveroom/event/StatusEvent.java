/*
 * Room event holding a RoomInfo value in the final status field.
 */
package app.liveroom.event;

public final class StatusEvent extends RoomEvent {
    public final RoomInfo status;

    public StatusEvent(RoomInfo roomInfo) {
        this.status = roomInfo;
    }
}
