/*
 * Holds the observable profile fields and permission flags for a member-details view, and
 * recomputes them from a viewer (currentMember) and a target (targetMember). Callers set the
 * members, profiles, roomMode, host and game fields, then call updateState. updateState first
 * copies display data from the target and its two profiles. It then derives each permission flag
 * from the two members' roles, the target's asset features, the host flag and the game-room state.
 * isGameMember and isPublicGame feed the game-room exclusion used for kicking, stage removal and
 * banning.
 */
package app.room.memberdetails

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.valtara.domain.entity.MainUserProfile
import io.garbebex.valtara.domain.entity.Member
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.WaitlistUser
import io.garbebex.valtara.domain.entity.message.Author
import io.garbebex.valtara.domain.entity.room_asset.AssetFeature
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomMode
import io.valtara.domain.entity.room.game.GameMember
import io.valtara.domain.entity.room.game.GameType
import io.profile.api.domain.entity.ProfileStatus
import io.profile.api.domain.entity.UserGender
import io.profile.domain.entity.profile.UserProfileV2
import memberroles.role
import memberroles.isAllowedToAddToStage
import app.liveroom.event.empty
import app.audio.focus.RoomRolesKt as RoomRoles
import app.audio.focus.ownerAdminRoles

/**
 * isAudioOnly is fixed from the media type at construction, and updateState never changes it.
 */
class MemberActionState(roomRoles: RoomRoles, type: RoomMediaType) {

    val isPinned: ObservableBoolean = ObservableBoolean()

    var currentMember: RoomMember? = null

    var targetMember: RoomMember? = null

    var gameMembers: List<GameMember>? = null

    var targetUserProfile: UserProfileV2? = null

    var targetProfile: MainUserProfile? = null


    /**
     * Falls back to ChatParticipant.empty() when no target is set, so callers always get a
     * non-null member.
     */
    val targetMemberOrDefault: RoomMember
        get() = targetMember ?: ChatParticipant.empty()
    var isPendingInvite: Boolean? = null

    var roomMode: RoomMode? = null

    var isCurrentUserHost: Boolean = false

    var isGameParticipant: Boolean? = null

    var callRequest: Boolean? = null
    val isSelf: ObservableBoolean = ObservableBoolean()
    val canBeRemovedFromStage: ObservableBoolean = ObservableBoolean()
    val canBeBanned: ObservableBoolean = ObservableBoolean()
    val isOnlineTracked =ObservableBoolean()
    val hasProfileData = ObservableBoolean()


    val canBeDemoted: ObservableBoolean = ObservableBoolean()
    val canBeKickedFromSeat: ObservableBoolean = ObservableBoolean()
    val canBeMuted: ObservableBoolean = ObservableBoolean()
    val canBeHostAction: ObservableBoolean = ObservableBoolean()
    val canBeInvited: ObservableBoolean = ObservableBoolean()
    val canBeReported: ObservableBoolean = ObservableBoolean()
    val hasCallRequest: ObservableBoolean = ObservableBoolean()
    val isGameHost: ObservableBoolean = ObservableBoolean()


    val isHighlighted: ObservableBoolean = ObservableBoolean()
    val isLoading: ObservableBoolean = ObservableBoolean()

    val name = ObservableField<String>()
    val level = ObservableField<Int?>()

    val avatarUrl =ObservableField<String>()

    val userId = ObservableField<String>()

    val gender = ObservableField<UserGender>(UserGender.OTHER)

    val interests = ObservableField<String>()


    val followerCount = ObservableField<Int>()

    val bio = ObservableField<String>()

    val status = ObservableField<ProfileStatus>()

    val isOnline = ObservableBoolean()


    val canBeManaged: ObservableBoolean = ObservableBoolean()
    val isAudioOnly: ObservableBoolean = ObservableBoolean(type == RoomMediaType.Audio)
    val isListener: ObservableBoolean = ObservableBoolean()
    val isModerator: ObservableBoolean = ObservableBoolean()
    val isAdmin: ObservableBoolean = ObservableBoolean()


    /**
     * Matches by userId, and gives false when gameMembers is null or has no matching entry.
     */
    fun isGameMember(roomMember: RoomMember) =
        gameMembers?.any { it.userId == roomMember.userId } == true

    fun isPublicGame(): Boolean {
        // Gives false for any non-game mode, and when the game session or its type is null.
        return (roomMode as? RoomMode.Game)?.gameSession?.type == GameType.PUBLIC
    }

    fun updateState() {
        // If either member is missing, the method returns before touching any observable, so
        // earlier values stay in place.
        val currentMember = this.currentMember ?: return
        val targetMember = this.targetMember ?: return

        val targetUserProfile = this.targetUserProfile
        val targetProfile = this.targetProfile

        val targetRole = targetMember.role()
        val currentRole = currentMember.role()
        val isSelf = currentMember.userId == targetMember.userId

        // Only these two member kinds carry asset features. Every other kind gets an empty list,
        // so no CANT_BE_* restriction applies to it.
        val assetFeatures = when (targetMember) {
            is ChatParticipant -> targetMember.assetFeatures
            is RoomMemberProfile -> targetMember.assetFeatures
            else -> emptyList()
        }


        name.set(targetMember.name)
        level.set(targetProfile?.verifiedMode)
        userId.set(targetMember.userId)
        avatarUrl.set(targetMember.avatarUrl)
        this.isSelf.set(isSelf)
        isPinned.set(isCurrentUserHost)

        gender.set(targetProfile?.gender)
        followerCount.set(targetUserProfile?.bio?.age)
        // Takes the first two languages joined by "-": for example en, fr, de gives "en-fr". The
        // value is null when details or languages are missing.
        interests.set(targetUserProfile?.details?.languages?.take(2)?.joinToString(separator = "-") { it })
        bio.set(targetUserProfile?.bio?.country)
        status.set(targetUserProfile?.info?.status ?: ProfileStatus.UNDEFINED)
        // Online means a non-null status that is neither UNDEFINED nor OFFLINE.
        isOnline.set(targetUserProfile?.info?.status.let { it != ProfileStatus.UNDEFINED && it != ProfileStatus.OFFLINE && it !=null })
        hasProfileData.set(targetProfile !=null && targetUserProfile !=null)








        // Requires Owner rank or higher and a target that has a role. A non-game room or a private
        // game passes the game check; only a public game blocks management.
        canBeManaged.set(
            currentRole != null
                && currentRole >= RoomMemberRole.Owner && !isSelf && targetRole != null && !isPublicGame()
        )

        isListener.set(targetRole == RoomMemberRole.Listener)
        isModerator.set(targetRole == RoomMemberRole.Moderator)
        isAdmin.set(targetRole == RoomMemberRole.Admin)

        // Only chat participants report a mute state
        val targetMuted = when (targetMember) {
            is Author -> null
            is ChatParticipant -> targetMember.isMuted
            is Contact, is RoomMemberProfile, is Member, is WaitlistUser -> null
            else -> null
        }


        // Needs an explicit false mute state, so only ChatParticipant targets can ever be muted.
        // The >= comparison lets equal ranks mute each other, but only while the viewer is host.
        canBeMuted.set(
            currentRole != null && targetRole != null
                && currentRole >= RoomMemberRole.Moderator
                && currentRole >= targetRole
                && !assetFeatures.contains(AssetFeature.CANT_BE_MUTED)
                && !isSelf
                && isCurrentUserHost && targetMuted == false
        )


        val allowedOwnerAdminRoles = ownerAdminRoles


        // The target's role is not checked here. The viewer needs Moderator rank or higher, must
        // not be host, and the room must not be a game.
        canBeDemoted.set(
            currentRole != null && currentRole >= RoomMemberRole.Moderator
                && !isSelf && !isCurrentUserHost && roomMode !is RoomMode.Game
        )

        // A host may always leave their own seat. Otherwise a host of Moderator rank or higher may
        // kick an equal or lower rank that lacks CANT_BE_KICKED_OUT_FROM_SEAT.
        val canBeKickedFromSeat = (isSelf && isCurrentUserHost)
            || (currentRole != null && targetRole != null && currentRole >= RoomMemberRole.Moderator && currentRole >= targetRole
            && !assetFeatures.contains(AssetFeature.CANT_BE_KICKED_OUT_FROM_SEAT) && isCurrentUserHost
            )


        hasCallRequest.set(
            callRequest != null && !isSelf
        )



        canBeHostAction.set(
            (targetMember is ChatParticipant || targetMember is Author || targetProfile != null) && !isSelf && roomMode !is RoomMode.Game
        )

        canBeReported.set(
            false
        )

        // isPendingInvite must be exactly false; a null value disables inviting. An empty memberId
        // also disables it.
        canBeInvited.set(
            !isSelf && isPendingInvite == false && targetMember.memberId.isNotEmpty()
        )

        // In game rooms, management is blocked for private games and for members taking part in the game
        val isRoomExcludedFromManaging =
            roomMode is RoomMode.Game && (!isPublicGame() || isGameMember(
                targetMember
            ) && isGameParticipant == true)


        // && binds tighter than ||, so the exclusion covers any private game. In a public game it
        // covers only targets in gameMembers when isGameParticipant is true.
        this.canBeKickedFromSeat.set(
            canBeKickedFromSeat  && !isRoomExcludedFromManaging
        )


        // Stage removal combines isAllowedToAddToStage with the same self and game-room
        // exclusions used for kicking.
        canBeRemovedFromStage.set(
            isAllowedToAddToStage(
                currentRole, targetRole, assetFeatures
            ) && !isSelf && !isRoomExcludedFromManaging
        )


        // A strict > is used here, so equal ranks cannot ban each other, unlike muting and
        // kicking. The game-room exclusion is repeated inline.
        this.canBeBanned.set(
            currentRole != null && targetRole != null
                && currentRole >= RoomMemberRole.Moderator
                && currentRole > targetRole
                && !assetFeatures.contains(AssetFeature.CANT_BE_BANNED_FROM_ROOM)
                && !isSelf && !(roomMode is RoomMode.Game
                && (!isPublicGame()
                || (isGameMember(targetMember) && isGameParticipant == true)))
        )


    }


}
