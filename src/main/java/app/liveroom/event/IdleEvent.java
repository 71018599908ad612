/*
 * Field-less room event whose one shared instance is kept in INSTANCE.
 */
package app.liveroom.event;

public final class IdleEvent extends RoomEvent {
    public static final IdleEvent INSTANCE = new IdleEvent();
}
