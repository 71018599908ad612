/*
 * Joins the RTC room for a one-to-one call described by a SelveRenState2 command. It first leaves
 * any current room, then decides which room member is the local user and records both
 * participants. It joins with the token for the local role, then syncs remote mute state, local
 * audio, recording volume and mirroring. Success carries the milliseconds from the start of
 * execute to the moment the session state was stamped, measured with elapsedRealtime. Exceptions
 * raised inside the try become failures; only a wrong command type is thrown to the caller.
 */
package io.garbebex.valtara.component.oto.core.scenario.room

import android.os.SystemClock
import app.call.errors.SelveRenAckMapper
import app.calls.CallOwnerCheck
import app.filter.RtcEngineController
import app.oto.call2.SelveRenState2
import app.rooms.join.RoomJoinExtraOptions
import app.ui.support2.DbUtil
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.network.response.Either
import io.valtara.domain.entity.oto.CallMember
import io.valtara.domain.entity.oto.SelveRenContentOwner
import io.valtara.domain.entity.oto.SelveRenRoom
import io.valtara.domain.entity.room.RoomMediaType
import io.profile.data.repository.UserSessionStore
import java.security.InvalidParameterException
import valtara.audio.RecordingVolumeController
import errors.CallErrorMapper

class JoinRoomScenario(
    errorTypeMapper: CallErrorMapper,
    private val roomController: RtcEngineController,
    private val profileRepository: UserSessionStore,
    private val chatStore: RecordingVolumeController
) : SelveRenAckMapper(errorTypeMapper) {

    suspend fun execute(command: DbUtil?): Either<Long> {
        // This check sits outside the try, so a null or non-SelveRenState2 command throws rather
        // than returning a failure.
        val selveRenRoom = (command as? SelveRenState2) ?: throw InvalidParameterException()
        val startTime = SystemClock.elapsedRealtime()
        try {
            val sessionStore = selveRenRoom.sessionStore
            val speakerStore = selveRenRoom.speakerStore
            // A missing room is thrown inside the try, so it comes back as a failure.
            val room = selveRenRoom.room ?: throw InvalidParameterException()
            // Video is on for every room type except a private audio call; RoomJoinExtraOptions
            // receives the negation of this flag.
            val videoEanbled = !room.options.type.isPrivateAudioCall

            //Make sure the room is leave for rejoin
            if (roomController.activeRoom != null) {
                roomController.leaveRoom(false)
                roomController.stopPublish()
            }

            //Fill up request and update member state
            sessionStore.fillRequest(room)
            speakerStore.addParticipants(
                participants = listOf(sessionStore.localParticipant, sessionStore.remoteParticipant)
            )
            // The stamp is taken before joinRoom, so the returned duration covers only the setup
            // steps. For example, a start at 1000 ms and a stamp at 1040 ms returns 40.
            sessionStore.lastUpdated = SystemClock.elapsedRealtime()

            //Start joining room
            roomController.joinRoom(
                room.rtcOptions.roomId, sessionStore.localParticipant.memberId,
                sessionStore.label, RoomMediaType.Video, true,
                RoomJoinExtraOptions(!videoEanbled)
            )

            //Update the state for muting or un muting the audio on rtc
            for (callMember in speakerStore.getParticipants()) {
                // Each participant's isPaused flag decides whether the RTC engine mutes that
                // member's audio.
                roomController.muteRemoteAudio(callMember.memberId, callMember.isPaused)
            }

            //After join call process successfully
            roomController.startLocalAudio()
            chatStore.applyRecordingVolume(selveRenRoom.session)
            roomController.setMirror(true)
            return Either.success(sessionStore.lastUpdated - startTime)
        } catch (e: Exception) {
            return Either.failure(e)
        }
    }

    /**
     * memberId reuses userId; every participant starts unable to speak at volume 0, and only a
     * SelveRenContentOwner becomes Owner.
     */
    fun CallMember.toChatParticipant(): ChatParticipant =
        ChatParticipant(
            userId = userId,
            memberId = userId,
            name = name,
            username = name,
            image = photo,
            role = if (this is SelveRenContentOwner) RoomMemberRole.Owner
            else RoomMemberRole.Listener,
            volume = 0f
        )

    private fun CallOwnerCheck.fillRequest(room: SelveRenRoom) {
        //check is the local user is caller or contentOwner
        this.apply {
            // Whichever member matches the session user id becomes local. If contentOwner matches,
            // the callMember becomes remote; otherwise the roles are reversed.
            val local = if (profileRepository.getUserId() == room.contentOwner.userId)
                room.contentOwner
            else room.callMember

            //check is the remote user is caller or contentOwner
            val remote = if (profileRepository.getUserId() != room.contentOwner.userId)
                room.contentOwner
            else room.callMember
            localParticipant = local.toChatParticipant()
            remoteParticipant = remote.toChatParticipant()
            // The join token follows the local role: the content owner token when the local member
            // is a SelveRenContentOwner, otherwise the caller token.
            label = if (local is SelveRenContentOwner)
                room.rtcOptions.contentOwnerToken else room.rtcOptions.callerToken
            // The room is stored on the same receiver as the participants and label, so all of
            // them describe one join.
            callRoom = room
        }
    }
}
