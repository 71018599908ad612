/*
 * Implements a two-argument callback whose branch is fixed by kind at construction. Each branch
 * casts the receiver and both arguments to the types it expects, so a mismatched pairing fails
 * with ClassCastException. Kinds 0 and 1 locate a delimiter in a CharSequence and report it as a
 * position and length pair. Kinds 2 and 10 draw a composable with the given Composer, and kind 6
 * checks one element of an emitting coroutine context against a SafeCollector's context. The other
 * kinds react to UI events: toggling OTP controls, handling a Boolean paired with an
 * AuthenticationMethod, reading a ban result Bundle, and forwarding room and message clicks. Every
 * branch except 0, 1 and 6 returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.functions

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import functions.Provider as PendingAction
import state.ComposeUtils as ChangedFlags
import app.support.utils.AppUtils
import io.garbebex.games.domain.entity.GameRacingWinnerHistory
import io.garbebex.games.domain.entity.RoadType
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.message.Author
import io.garbebex.valtara.domain.entity.message.MessageStatus
import io.garbebex.valtara.ui.audio.members.admin.MembersAdminDialog
import io.garbebex.valtara.ui.audio.members.admin.tabs.BanMemberActions
import io.garbebex.valtara.ui.audio.waitlist.audience.WaitListDialog
import io.garbebex.valtara.ui.game.room.GameRoomFragment
import io.garbebex.valtara.ui.game.room.message.GameMessagesCompactView
import io.garbebex.valtara.ui.home.community.category.AudioCategoryFragment
import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewAmbientFragment
import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewFragment
import io.garbebex.valtara.ui.view.calls.chat.ChatView
import io.garbebex.valtara.ui.view.chat.MessagesView
import io.garbebex.profile.ui.otp.OtpBottomSheetDialog
import io.common.ui.auth.AuthenticationMethod
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.game.GameSession
import io.valtara.domain.entity.room.game.GameType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import media.RoomMediaPlayer
import media.mediaPlayer
import medianoop.NoOpRoomMediaPlayer
import app.binding.OtpVerificationBinding
import player.PlayerHost
import app.games.ui2.GameUiHelper as WinnerHistoryContent
import app.ui.util2.UiHelpers as RoadTypeContent
import binders.RoomBinder as RoomClickHandler
import views.ViewVisibility

class SwitchFunction2(val receiver: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The middle Int is ignored, so a caller passing three values gets the same kind as with the
     * primary constructor.
     */
    constructor(receiver: Any?, unused: Int, kind: Int) : this(receiver, kind)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                first as CharSequence
                second as Int
                val channels = receiver as CharArray
                val index = Strings.indexOfAny(first, channels, second, false)
                // A negative index means none of the receiver's characters was found, giving null.
                // Otherwise the hit is reported with length 1, since each delimiter here is a
                // single character.
                return if (index < 0) null else Pair(index, 1)
            }
            1 -> {
                first as CharSequence
                second as Int
                val delimitersList = receiver as List<String>
                val ignoreCase = false
                val index = Strings.findAnyOf(first, delimitersList, second, ignoreCase)
                // The search yields the position and the delimiter string that matched, so the
                // reported length is that delimiter's. For example, if "--" matches at 1 in
                // "a--b", the result is Pair(1, 2).
                return if (index == null) null else Pair(index.first, (index.second as String).length)
            }
            2 -> {
                first as Composer
                second as Int
                val icon = receiver as RoadType
                RoadTypeContent.RoadTypeIllustration(icon, first, ChangedFlags.update(7))
                return Unit
            }
            6 -> {
                val index = first as Int
                // Runs once per element of the emitting context. The index is the running count of
                // elements that agree with the collector's context, and Int.MIN_VALUE marks a
                // disagreement.
                val elem = second as CoroutineContext.Element
                val key = elem.key
                val collector = receiver as SafeCollector<*>
                val oldContext = collector.collectContext
                val contextPlus = oldContext[key]
                if (key !== Job) {
                    // Non-job elements must be the very same instance as in the collector's
                    // context; equal but distinct objects still yield Int.MIN_VALUE.
                    if (elem !== contextPlus) return Int.MIN_VALUE
                    return index + 1
                }
                val jobs = elem as Job?
                val previousChild = contextPlus as Job?
                // Walk up through scope coroutines until the collector's job or another job is reached
                var j = jobs
                while (j != null) {
                    if (j !== previousChild && j is ScopeCoroutine<*>) {
                        val parent = j.parentHandle
                        val p = parent?.parent
                        j = p
                    } else break
                }
                // If the walk stops anywhere other than the collector's job, the emission came
                // from a different coroutine, and error throws IllegalStateException with the
                // message below.
                if (j !== previousChild) {
                    error(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + j + ", expected child of " + previousChild
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // When the collector's context has no Job, the walk must also end at null, and the
                // element adds nothing to the count. A matching job adds 1.
                return if (previousChild == null) index else index + 1
            }
            7 -> {
                val isVisible = first as Boolean
                second as Int
                val otpBottomSheet = receiver as OtpBottomSheetDialog
                // The !! throws NullPointerException when the dialog has no binding, so this
                // branch needs the dialog's view to exist.
                val viewBinding = otpBottomSheet.binding!! as OtpVerificationBinding
                // A true flag hides both the timer text and the resend row, and false shows them
                // again.
                ViewVisibility.setVisible(viewBinding.timerText, !isVisible)
                val viewBinding2 = otpBottomSheet.binding!! as OtpVerificationBinding
                ViewVisibility.setVisible(viewBinding2.resendRow, !isVisible)
                return Unit
            }
            8 -> {
                val isFinished = first as Boolean
                second as AuthenticationMethod?
                if (isFinished) {
                    val fragment = receiver as LiveRoomPreviewAmbientFragment
                    val roomService = fragment.audioViewModel.roomComponent.service
                    // Without a room service, a NoOpRoomMediaPlayer is used, so resetting the
                    // media type to Unknown always has a target.
                    val mediaCommandChannel: RoomMediaPlayer = roomService?.mediaPlayer() ?: NoOpRoomMediaPlayer()
                    mediaCommandChannel.updateMediaType(RoomMediaType.Unknown)
                    val parentFragment = fragment.parentFragment
                    val startPlayerFragments =
                        (AppUtils.collectFragments(fragment, parentFragment, null, 6) as List<Fragment>).mapNotNull {
                            it as? PlayerHost
                        }
                    val startPlayerFragment = kotlin.collections.a_2.r0(startPlayerFragments) as PlayerHost?
                    startPlayerFragment?.resumePlayback()
                }
                return Unit
            }
            9 -> {
                val isFinished = first as Boolean
                second as AuthenticationMethod?
                if (isFinished) {
                    // Same steps as kind 8, but with a LiveRoomPreviewFragment receiver.
                    val fragment = receiver as LiveRoomPreviewFragment
                    val roomService = fragment.audioViewModel.roomComponent.service
                    val mediaCommandChannel: RoomMediaPlayer = roomService?.mediaPlayer() ?: NoOpRoomMediaPlayer()
                    mediaCommandChannel.updateMediaType(RoomMediaType.Unknown)
                    val parentFragment = fragment.parentFragment
                    val startPlayerFragments =
                        (AppUtils.collectFragments(fragment, parentFragment, null, 6) as List<Fragment>).mapNotNull {
                            it as? PlayerHost
                        }
                    val startPlayerFragment = kotlin.collections.a_2.r0(startPlayerFragments) as PlayerHost?
                    startPlayerFragment?.resumePlayback()
                }
                return Unit
            }
            10 -> {
                first as Composer
                second as Int
                val gameRacingWinnerHistory = receiver as GameRacingWinnerHistory
                WinnerHistoryContent.WinnerHistoryRow(gameRacingWinnerHistory, first, ChangedFlags.update(1))
                return Unit
            }
            // Kind 12 was CleverTap's in-app frequency-limit check (InAppController's displayNotification lambda),
            // merged in by the shrinker; it reached only the controller's private evaluation manager and nothing here
            // builds it, so it was removed (the served SDK holds that work). It does nothing.
            12 -> return Unit
            16 -> {
                val isFinished = first as Boolean
                second as AuthenticationMethod?
                if (isFinished) {
                    // The pending action runs only when the flag is true.
                    val reportABug = receiver as PendingAction
                    reportABug.invoke()
                }
                return Unit
            }
            17 -> {
                first as String
                val bundle = second as Bundle
                val user: ChatParticipant?
                val banAction: BanMemberActions?
                if (Build.VERSION.SDK_INT >= 33) {
                    user = bundle.getParcelable("ban_user_key_", ChatParticipant::class.java)
                    banAction = bundle.getSerializable("switch_ban_status", BanMemberActions::class.java)
                } else {
                    user = bundle.getParcelable<ChatParticipant>("ban_user_key_")
                    banAction = bundle.getSerializable("switch_ban_status") as BanMemberActions
                }
                val context = receiver as MembersAdminDialog
                // A null action falls to the else branch with no effect. Otherwise the dialog is
                // dismissed first, and a missing user or listener skips only the notification.
                when (banAction) {
                    BanMemberActions.UnBan -> {
                        context.dismiss()
                        user?.let {
                            // UnBan reports true and Ban reports false to onBanChanged.
                            context.banListener?.onBanChanged(it, true)
                        }
                    }
                    BanMemberActions.Ban -> {
                        context.dismiss()
                        user?.let {
                            context.banListener?.onBanChanged(it, false)
                        }
                    }
                    else -> {}
                }
                return Unit
            }
            19 -> {
                val item = first as RoomShort
                second as View
                val eventListener = receiver as RoomClickHandler?
                eventListener?.onRoomClick(item)
                return Unit
            }
            20 -> {
                val view = first as View
                val messageEvent = second as app.room.message.RoomMessage
                val messageView = receiver as MessagesView
                val listener = messageView.listener
                // The long click is forwarded only when the view has a listener.
                listener?.onMessageLongClick(view, messageEvent)
                return Unit
            }
            21 -> {
                val isFinished = first as Boolean
                second as AuthenticationMethod?
                val context = receiver as AudioCategoryFragment
                // Loading is cleared before the flag is checked, so it stops on either outcome.
                context.viewModel.isLoading.value = false
                if (isFinished) {
                    val categoryViewModel = context.viewModel
                    val roomService = categoryViewModel.valtaRaComponent.service
                    val mediaCommandChannel: RoomMediaPlayer = roomService?.mediaPlayer() ?: NoOpRoomMediaPlayer()
                    // Sets the media type to Unknown and then prepares Audio. The service is
                    // looked up again for the second call, and each lookup falls back to a
                    // NoOpRoomMediaPlayer.
                    mediaCommandChannel.updateMediaType(RoomMediaType.Unknown)
                    val roomService2 = categoryViewModel.valtaRaComponent.service
                    val mediaCommandChannel2: RoomMediaPlayer = roomService2?.mediaPlayer() ?: NoOpRoomMediaPlayer()
                    mediaCommandChannel2.prepare(RoomMediaType.Audio)
                }
                return Unit
            }
            // Kinds 3, 11, 13, 14 and 24-28 and the last branch were the shrinker's compose content lambdas (a composable
            // called with the composer: the toast text, scratch card, promo content, EldaVik, help chat screen and item,
            // rating option and sheet, toolbar and the feature catalog's group); nothing builds them and the composables
            // they name stand nowhere in the tree, so they were removed. Any other kind does nothing.
            else -> return Unit
        }
    }
}
