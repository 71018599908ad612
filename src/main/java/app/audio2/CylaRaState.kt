/*
 * Holds observable UI state for the audio room screen, mostly ObservableBoolean flags that data
 * binding can watch. The roomMode setter is the only place here that derives flags, updating
 * astro, audio, game and quiz visibility from the new mode; every other field is set from outside.
 * All flags start false, and roomMode's initial Regular value does not run the setter, so the
 * derived flags stay false until roomMode is first assigned.
 */
package app.audio2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.valtara.domain.entity.room.RoomMode
import io.valtara.domain.entity.room.RoomMode.AstroRoom
import io.valtara.domain.entity.room.RoomMode.Battle
import io.valtara.domain.entity.room.RoomMode.Game
import io.valtara.domain.entity.room.RoomMode.Quiz
import io.valtara.domain.entity.room.RoomMode.Regular
import io.valtara.domain.entity.room.quiz.QuizStatus.CAN_JOIN
import io.valtara.domain.entity.room.quiz.QuizStatus.NOT_STARTED
import io.valtara.domain.entity.room.quiz.QuizStatus.STARTED

class CylaRaState {

    /**
     * Current room mode — regular, quiz, game, battle, or astro.
     * Visibility flags ([isAudioModeVisible], [isGameModeVisible], etc.) are
     * updated whenever the mode changes.
     */
    var roomMode: RoomMode = Regular
        set(value) {
            field = value

            val isAstro = value is AstroRoom
            // After any assignment the two astro flags are opposites of each other.
            isNonAstroRoom.set(isAstro.not())
            isAstroRoom.set(isAstro)

            val isRegular = value is Regular
            // Both audio flags follow one rule: true only when the mode is Regular.
            isAudioModeVisible.set(isRegular)
            isAudioMode.set(isRegular)

            when (value) {
                is AstroRoom, is Battle -> Unit
                Regular -> {
                    isGameModeVisible.set(false)
                    isQuizModeVisible.set(false)
                }
                is Game -> {
                    isGameModeVisible.set(true)
                    isQuizModeVisible.set(false)
                }
                is Quiz -> {
                    // For example, STARTED or CAN_JOIN turns on both flags, NOT_STARTED turns on
                    // only the game flag, and any other status clears both.
                    isGameModeVisible.set(value.status in listOf(CAN_JOIN, NOT_STARTED, STARTED))
                    isQuizModeVisible.set(value.status in listOf(STARTED, CAN_JOIN))
                }
            }
        }

    // ── Core room state ────────────────────────────────────────────────────
    val isAudioMode = ObservableBoolean()
    val isAstroRoom = ObservableBoolean()
    val isRoomMuted = ObservableBoolean()
    val isLowRam = ObservableBoolean()
    /**
     * A plain property, so changing it notifies no bindings, unlike selectedParticipant.
     */
    var participant: ChatParticipant? = null
    val selectedParticipant = ObservableField<ChatParticipant?>()

    // ── Controls visibility ────────────────────────────────────────────────
    val isAudioModeVisible = ObservableBoolean()
    val isNonAstroRoom = ObservableBoolean()
    /**
     * Not touched by the roomMode setter, unlike isAstroRoom.
     */
    val isAstroControlsVisible = ObservableBoolean()

    // ── Game / quiz visibility ──────────────────────────────────────────────
    val isGameModeVisible = ObservableBoolean()
    val isQuizModeVisible = ObservableBoolean()

    // ── Local participant toggles ──────────────────────────────────────────
    val isMicEnabled = ObservableBoolean()
    val isCameraEnabled = ObservableBoolean()
    val isScreenShareEnabled = ObservableBoolean()
    val isAudioOnly = ObservableBoolean()
    val isHandRaised = ObservableBoolean()
    val isSpeakerEnabled = ObservableBoolean()
    val isRecordedMessage = ObservableBoolean()
    val isChat = ObservableBoolean()
    val isPortrait = ObservableBoolean()

    // ── Chat UI state ──────────────────────────────────────────────────────
    val isChatEnabled = ObservableBoolean()
    val isMentionEnabled = ObservableBoolean()
    val isChatModerator = ObservableBoolean()
    val chatNotificationCount = ObservableInt()

    // ── Audio room header and seats (set by CylaRaViewModel.onRoomUpdated) ──
    val isHeaderVisible = ObservableBoolean()
    val showLuckRaceView = ObservableBoolean()
    val showDiamonds = ObservableBoolean()
    val isViewersVisible = ObservableBoolean()
    val isWaitListLabelMode = ObservableBoolean()
    val isSeatAdmissionButtonHidden = ObservableBoolean()
    val canLock = ObservableBoolean()
    /**
     * Holds null until first set, since ObservableField starts empty.
     */
    val waitListCounter = ObservableField<String>()

    // ── Audio room screen views (read by CylaRaBinding) ──
    @JvmField val effectsEnabled = ObservableBoolean()
    @JvmField val hostVisible = ObservableBoolean()
    @JvmField val coverVisible = ObservableBoolean()
    @JvmField val footerVisible = ObservableBoolean()
    @JvmField val countVisible = ObservableBoolean()
    @JvmField val giftsEnabled = ObservableBoolean()
}
