/*
 * Room event storing the caller's ArrayList itself as items, without copying.
 */
package app.liveroom.event;

import java.util.ArrayList;

public final class ParticipantListEvent extends RoomEvent {
    public final ArrayList items;

    public ParticipantListEvent(ArrayList arrayList) {
        this.items = arrayList;
    }
}
