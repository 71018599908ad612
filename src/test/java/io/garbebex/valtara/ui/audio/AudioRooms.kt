package io.garbebex.valtara.ui.audio

import android.Manifest
import app.room.serializer.RoomEffectDefaults
import io.garbebex.app.fragments
import io.garbebex.app.signIn
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.valtara.ui.openFeedRoom
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomState
import io.valtara.domain.entity.room.RoomStatus
import io.valtara.domain.entity.room.RoomType
import io.valtara.domain.entity.room.quiz.QuizStatus

/**
 * Opens a feed audio room as the feed's audio room click does (the navigator's intent with the audio feed's provider
 * config), for a signed-in user unless [signedIn] is false: the room's screen.
 */
fun openAudioRoomScreen(signedIn: Boolean = true): LiveRoomActivity {
    if (signedIn) signIn()
    return openFeedRoom(RoomMediaType.Audio, "AUDIO", Manifest.permission.RECORD_AUDIO)
}

/** A signed-in user's feed audio room, opened as the feed opens it: the room's fragment. */
fun openAudioRoom(): CylaRaFragment =
    fragments(openAudioRoomScreen().supportFragmentManager).filterIsInstance<CylaRaFragment>().single()

/** The joined room a listener's wait list tap hands on (offline the room has none: the test builds it). */
fun listenersRoom(): Room {
    val effect = RoomEffectDefaults.defaultEffect()
    val me = RoomMemberProfile("user-1", "member-1", "user", "User", "", RoomMemberRole.Listener, false, effect, effect, effect, effect, effect, emptyList())
    return Room(
        "room-1", "Room", "", "", RoomPrivacy.Public, RoomType.FREE, 3, "", true, RoomState.ACTIVE, me, "", null, true,
        RoomShort.CommentRestrictions(), null, null, null, null, null, false, RoomMediaType.Audio, 0, 0, null, null, null, null,
        null, null, null, QuizStatus.NO_QUIZ, true, RoomStatus.Active, "", null, null,
    )
}
