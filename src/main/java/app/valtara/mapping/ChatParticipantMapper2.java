/*
 * Converts a socket room member into a domain chat participant. It maps the role, turns the image
 * path into a usable URL, collects the ids of five per-member effects and looks up a feature list.
 * The only state kept is the environment resolver, which is used to decide whether the image must
 * be prefixed with the environment base URL. The method reads the member and builds a new
 * participant on each call, so calls need no particular order.
 */
package app.valtara.mapping;

import app.liveroom.event.ChatParticipantCreateKt;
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
     * A null member yields an empty participant (ChatParticipant.create()), so callers never get null back.
     */
    public final ChatParticipant toChatParticipant(RMember rMember) {
        if (rMember == null) return ChatParticipantCreateKt.create(ChatParticipant.Companion);
        RMemberRole role = rMember.getRole();
        // A member without a role is treated as a Listener before the shared role mapper converts
        // it to the domain role.
        RoomMemberRole roomMemberRole = RoomMemberRoleMapper.INSTANCE.toRoomMemberRole(role == null ? RMemberRole.Listener : role);
        // The image must be non-null here, because it is read several times without a check. If
        // a_2.D, given the resolver and the image, returns true, the image is kept as is.
        // Otherwise an empty image stays "", and a non-empty path p becomes base URL + p.
        String profileImage = a_2.D(this.store, rMember.getImage(), false) ? rMember.getImage() : (rMember.getImage().length() == 0
                ? ""
                : ComposeHelpersKt.concatStrings(this.store.getEnvironment().getBaseUrl(), rMember.getImage()));
        String userId = rMember.getUserId();
        String username = rMember.getUsername();
        String name = rMember.getName();
        boolean isLiveNow = rMember.isOnline();
        boolean isMicOn = rMember.isMuted();
        boolean isHandRaised = false;
        boolean videoActive = false;
        boolean talking = rMember.isPaused();
        boolean videoMirror = rMember.isCameraOn();
        Boolean voiceChangerToggle = rMember.isShowVoiceChanger();
        // A null voice-changer flag counts as off.
        boolean isVoiceChangerOn = voiceChangerToggle != null && voiceChangerToggle;
        String participantId = rMember.getMemberId();
        ApiRoomEffect effectAvatar = rMember.getAvatarEffect();
        String avatarId;
        // Each of the five effect blocks works the same way: the id is captured inside the
        // condition, and a missing effect or a null id becomes "". This means the participant
        // never holds a null effect id.
        if (effectAvatar == null || (avatarId = effectAvatar.getId()) == null) {
            avatarId = "";
        }

        ApiRoomEffect effectBubble = rMember.getBubbleEffect();
        String effectBubbleId;
        if (effectBubble == null || (effectBubbleId = effectBubble.getId()) == null) {
            effectBubbleId = "";
        }

        ApiRoomEffect entryEffect = rMember.getEntranceEffect();
        String entryEffectId;
        if (entryEffect == null || (entryEffectId = entryEffect.getId()) == null) {
            entryEffectId = "";
        }

        ApiRoomEffect entryTitleEffect = rMember.getRibbonEffect();
        String entryTitleId;
        if (entryTitleEffect == null || (entryTitleId = entryTitleEffect.getId()) == null) {
            entryTitleId = "";
        }

        // The tag effect supplies the badge id here and is read again below for its title, which
        // drives the feature lookup.
        ApiRoomEffect entryBadgeEffect = rMember.getTagEffect();
        String entryBadgeId;
        if (entryBadgeEffect == null || (entryBadgeId = entryBadgeEffect.getId()) == null) {
            entryBadgeId = "";
        }

        // Features come from the entry badge (tag) effect's title, which RoomFeatures matches by
        // name, and "" is used when the effect or its title is absent.
        ApiRoomEffect badgeEffect = rMember.getTagEffect();
        String entryTitle = "";
        if (badgeEffect != null) {
            String featureFlags = badgeEffect.getTitle();
            if (featureFlags != null) entryTitle = featureFlags;
        }
        List features = RoomFeatures.INSTANCE.featuresFor(entryTitle);

        // The arguments are positional and must keep ChatParticipant's constructor order. The last
        // three are a fixed 0.0f, a fixed false and the looked-up features.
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
        features
        );
    }
}
