/*
 * Holds one room session's state. getRoomMediaType and hasRoom derive answers from the room field,
 * and applyParticipant copies another participant's profile, effect and status values into the
 * held participant.
 */
package app.room.state;

import app.liveroom.event.ChatParticipantCreateKt;
import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.domain.entity.Room;
import io.garbebex.valtara.domain.entity.game.GameChildSession;
import io.valtara.domain.entity.room.RoomMediaType;
import io.valtara.domain.entity.room.RoomMode;

/**
 * Every field is public and mutable. The participant starts as the empty placeholder (as a room's reset leaves it);
 * the others read null or zero until they are assigned.
 */
public final class RoomSessionState {

    /**
     * applyParticipant changes this object in place and does not replace it, so any reference
     * taken to it earlier sees the copied values.
     */
    public ChatParticipant participant = ChatParticipantCreateKt.create(ChatParticipant.Companion);
    public GameChildSession gameSession;
    public Room room;
    public RoomMode roomMode;
    public long timestamp;
    public String label;
    public int count;
    public int position;
    /**
     * getRoomMediaType reads room, not this field, so the two can differ.
     */
    public RoomMediaType mediaType;

    /**
     * Falls back to Unknown when room is null or reports no media type.
     */
    public final RoomMediaType getRoomMediaType() {
        if (this.room != null) {
            RoomMediaType mediaType = this.room.getMediaType();
            if (mediaType != null) {
                return mediaType;
            }
        }
        return RoomMediaType.Unknown;
    }

    public final boolean hasRoom() {
        Room room = this.room;
        return room != null;
    }

    /**
     * The argument must be non-null. Sixteen properties are copied, and any other property of the
     * held participant keeps its old value.
     */
    public final void applyParticipant(ChatParticipant participant) {
        this.participant.setAvatarEffectId(participant.getAvatarEffectId());
        this.participant.setBubbleEffectId(participant.getBubbleEffectId());
        this.participant.setEntranceEffectId(participant.getEntranceEffectId());
        this.participant.setRibbonEffectId(participant.getRibbonEffectId());
        this.participant.setTagEffectId(participant.getTagEffectId());
        this.participant.setImage(participant.getImage());
        this.participant.setFollowed(participant.isFollowed());
        this.participant.setMuted(participant.isMuted());
        this.participant.setCameraOn(participant.isCameraOn());
        this.participant.setOnline(participant.isOnline());
        this.participant.setName(participant.getName());
        this.participant.setRole(participant.getRole());
        this.participant.setUsername(participant.getUsername());
        this.participant.setVolume(participant.getVolume());
        this.participant.setAssetFeatures(participant.getAssetFeatures());
        this.participant.setShowVoiceChanger(participant.isShowVoiceChanger());
    }
}
