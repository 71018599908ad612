/*
 * Room event that carries one Poll in its final poll field.
 */
package app.liveroom.event;

import io.garbebex.valtara.domain.entity.poll.Poll;

public final class PollEvent extends RoomEvent {
    public final Poll poll;

    public PollEvent(Poll poll) {
        this.poll = poll;
    }
}
