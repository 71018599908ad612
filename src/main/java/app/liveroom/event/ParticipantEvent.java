/*
 * Room action carrying one ChatParticipant, kept as given in the final participant field.
 */
package app.liveroom.event;

import io.garbebex.valtara.domain.entity.ChatParticipant;

public final class ParticipantEvent extends RoomAction {
    public final ChatParticipant participant;

    public ParticipantEvent(ChatParticipant chatParticipant) {
        this.participant = chatParticipant;
    }
}
