package app.valtara.mapping;

import app.liveroom.event.DefaultRoomMember;
import app.notifications.ComposeHelpersKt;
import app.room.navigation.RoomFeatures;
import com.google.android.recaptcha.internal.a_2;
import environment.EnvironmentResolver;
import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.domain.entity.RoomMemberRole;
import io.garbebex.network.entity.effects.ApiRoomEffect;
import io.garbebex.network.entity.rooms.socket.RMember;
import io.garbebex.network.entity.rooms.socket.RMemberRole;
import java.util.List;

public final class ChatParticipantMapper2 {
    public final EnvironmentResolver store;

    public ChatParticipantMapper2(RoomMemberRoleMapper roomMemberRoleMapper, EnvironmentResolver store, RoomFeatures roomFeatures) {
        this.store = store;
    }

    /**
     * A null member yields DefaultRoomMember.empty(), so callers never get null back.
     */
    public final ChatParticipant toChatParticipant(RMember rMember) {
        if (rMember == null) return DefaultRoomMember.empty();
        RMemberRole role = rMember.getRole();
        // A missing role is treated as Listener.
        RoomMemberRole roomMemberRole = RoomMemberRoleMapper.toRoomMemberRole(role == null ? RMemberRole.Listener : role);
        // Same picture rule as the room owner: kept as it is when the check passes, otherwise
        // prefixed with the base URL unless empty.
        String profileImage = a_2.D(this.store, rMember.getProfileImage(), false) ? rMember.getProfileImage() : (rMember.getProfileImage().length() == 0
                ? ""
                : ComposeHelpersKt.concatStrings(this.store.getEnvironment().getBaseUrl(), rMember.getProfileImage()));
        String userId = rMember.getUserId();
        String username = rMember.getUsername();
        String name = rMember.getName();
        boolean isLiveNow = rMember.isLiveNow();
        boolean isMicOn = rMember.isMicOn();
        // Hand-raised and video flags always start false here, whatever the member carries.
        boolean isHandRaised = false;
        boolean videoActive = false;
        boolean talking = rMember.isTalking();
        boolean videoMirror = rMember.isVideoMirror();
        Boolean voiceChangerToggle = rMember.getVoiceChangerEnabled();
        boolean isVoiceChangerOn = voiceChangerToggle != null && voiceChangerToggle;
        String participantId = rMember.getParticipantId();
        ApiRoomEffect effectAvatar = rMember.getAvatarEffect();
        String avatarId;
        // Each effect id becomes "" when the effect or its id is missing; the same applies to the
        // four blocks below.
        if (effectAvatar == null || (avatarId = effectAvatar.getId()) == null) {
            avatarId = "";
        }

        ApiRoomEffect effectBubble = rMember.getBubbleEffect();
        String effectBubbleId;
        if (effectBubble == null || (effectBubbleId = effectBubble.getId()) == null) {
            effectBubbleId = "";
        }

        ApiRoomEffect entryEffect = rMember.getEntryEffect();
        String entryEffectId;
        if (entryEffect == null || (entryEffectId = entryEffect.getId()) == null) {
            entryEffectId = "";
        }

        ApiRoomEffect entryTitleEffect = rMember.getEntryTitleEffect();
        String entryTitleId;
        if (entryTitleEffect == null || (entryTitleId = entryTitleEffect.getId()) == null) {
            entryTitleId = "";
        }

        ApiRoomEffect entryBadgeEffect = rMember.getEntryBadgeEffect();
        String entryBadgeId;
        if (entryBadgeEffect == null || (entryBadgeId = entryBadgeEffect.getId()) == null) {
            entryBadgeId = "";
        }

        // Features come from the entry badge effect's feature flags, and "" is used when the
        // effect or its flags are absent.
        ApiRoomEffect badgeEffect = rMember.getEntryBadgeEffect();
        String entryTitle = "";
        if (badgeEffect != null) {
            String featureFlags = badgeEffect.getFeatureFlags();
            if (featureFlags != null) entryTitle = featureFlags;
        }
        List features = RoomFeatures.featuresFor(entryTitle);

        // The trailing literal values are the same for every participant built here.
        return new ChatParticipant(
        userId,
        participantId,
        username,
        name,
        profileImage,
        roomMemberRole,
        isLiveNow,
        isMicOn,
        isHandRaised,
        videoActive,
        talking,
        videoMirror,
        isVoiceChangerOn,
        avatarId,
        effectBubbleId,
        entryEffectId,
        entryTitleId,
        entryBadgeId,
        0.0f,
        false,
        features,
        787200,
        null
        );
    }
}
