/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the integer action
 * picks a branch, and that branch casts the untyped owner and item to the types it expects. The
 * primary constructor checks nothing, so a code given with the wrong owner or item fails with
 * ClassCastException only when the view is clicked. Most branches pass the item to a nullable
 * callback on the owner and do nothing when that callback is absent; a few also dismiss a dialog
 * or check permissions first. Codes not listed in the when, such as 29, dismiss the item as a
 * Dialog.
 */
package app.rooms.ui

import app.valtara.game.ActionDialog
import app.astro.holder.AstroProfileHolder
import app.astro.holder.ItemClickCallbacks
import app.viewholders.AstroKundliDataHolder
import astrokundli.AstroKundliListener
import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.dialog3.RoomExitDialog
import app.functions.BaseListAdapter
import app.items.FunctionCallbackHolder
import app.items.StatusItem
import app.valtara.list.StateHolder
import app.valtara.membersheet.BottomSheetDialogBase
import app.valtara.membersheet.FullscreenDialog
import app.webview.base.DispatchingCallback
import calloverlay.IncomingCallOverlay
import calloverlay.OutgoingCallOverlay
import call.model.IncomingModel
import call.model.OutgoingModel
import audioentries.AudioEntry
import audioentries.AudioLink
import audiolist.AudioListAdapter
import choices.ChoiceClickListener
import choices.ChoiceItem
import app.diamonds.ui.EldaVikViewHolder
import ids.IdClickAdapter
import ids.IdentifiedItem
import io.garbebex.app.domain.entity.notifications.AbstractUserNotification
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomReportCategory
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole
import io.garbebex.valtara.domain.entity.quiz.question.QuestionEntity
import io.garbebex.valtara.domain.entity.quiz.question.QuestionSummary
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.ui.audio.quiz.question.participant.ParticipantQuestionFragment
import io.garbebex.valtara.ui.audio.quiz.question.participant.result.ParticipantQuestionResultFragment
import io.garbebex.valtara.ui.audio.quiz.question.qmaster.QMasterQuestionFragment
import io.garbebex.valtara.ui.audio.quiz.results.summary.QuestionSummaryFragment
import io.garbebex.valtara.ui.game.room.GameMemberJoinedView
import io.garbebex.valtara.ui.oto.dialog.RoomAstroExitAlertDialog.Type
import io.diamonds.domain.entity.DiamondsOffer
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.RoomShort
import kotlin.jvm.internal.FunctionReferenceImpl
import members.MemberClickListener
import app.notifications.NotificationAdapter
import app.valtara.session.RoomAssetItem
import app.valtara.session.RoomConfigHolder
import roomassets.RoomAssetHolder
import seats.SeatClickListener
import viewutils.ViewUtils

/**
 * Shared click listener; [action] selects which handler runs with [owner] and [item].
 */
class RoomClickListener(
    val action: Int,
    val owner: Any?,
    val item: Any?
) : View.OnClickListener {

    /**
     * Fixed to code 17. The cast needs onAction to be null or a FunctionReferenceImpl, which a
     * callable reference such as ::name is, so any other function value throws ClassCastException
     * here, at construction.
     */
    constructor(onAction: (() -> Unit)?, dialog: ActionDialog) :
        this(17, onAction as FunctionReferenceImpl?, dialog)

    /** A chat row event named by the holder (actions 30 and up, in the order below; 29 dismisses a dialog). */
    constructor(event: Event, owner: Any?, item: Any?) : this(30 + event.ordinal, owner, item)

    /** The chat row events the message holders report: an announcement's paid badge, a message's selection. */
    enum class Event { PAID_MESSAGE_BADGE, SELECT }

    override fun onClick(v: View?) {
        // Integer codes index the branches; 29 and every other unlisted code reach the final else,
        // which needs item to be a Dialog.
        when (action) {
            0 -> {
                val adapter = owner as BaseListAdapter
                adapter.onClick?.also {
                    // The position is read at click time, not captured at bind, so the click maps
                    // to whatever entry is now in that slot. NO_POSITION (-1), seen while the
                    // holder is being removed or a layout is pending, drops the click.
                    val position = (item as RoomViewHolder).bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        it(adapter.data[position])
                    }
                }
            }
            1 -> {
                val listener = owner as FunctionCallbackHolder<Int>?
                if (listener != null) {
                    // The owner may be null, and then the status index is ignored.
                    listener.callback((item as StatusItem).index)
                }
            }
            // A null id drops the click.
            2 -> {
                (owner as IdentifiedItem).id?.let { id ->
                    (item as IdClickAdapter).onIdClick(id)
                }
            }
            3 -> {
                // runCatching swallows any exception, whether it comes from reading the
                // participant or from the callback, so a failing handler leaves no trace.
                val view = owner as GameMemberJoinedView
                val callback = item as ((ChatParticipant) -> Unit)?
                runCatching {
                    view.binding.participant?.let { participant -> callback?.invoke(participant) }
                }
            }
            4 -> (owner as StateHolder?)?.state?.invoke(item as RoomShort)
            5 -> (owner as NotificationAdapter<*>).onNotificationClick?.invoke(item as AbstractUserNotification)
            6 -> (owner as EldaVikViewHolder).clickDelegate.onOffer(item as DiamondsOffer)
            7 -> (owner as ChoiceClickListener?)?.onClick?.invoke((item as ChoiceItem).value)
            8 -> {
                val quizDetails = (item as QuestionEntity).quizDetails
                val fragment = owner as ParticipantQuestionFragment
                // The participant fragment passes the role held by its view model; codes 13 and 21
                // pass QUIZ_MASTER instead.
                val role = fragment.viewModel.role
                fragment.showQuizDetails(quizDetails, role)
            }
            9 -> {
                // The dialog is cancelled only when all three hold: the sheet is cancelable, the
                // dialog is showing, and it cancels on an outside touch.
                if ((owner as BottomSheetDialogBase).cancelable) {
                    val dialog = item as FullscreenDialog
                    if (dialog.isShowing && dialog.cancelOnTouchOutside) {
                        dialog.cancel()
                    }
                }
            }
            // The cast is unchecked, so owner must accept whatever item is; a type mismatch fails
            // inside the function, not at this cast.
            10 -> (owner as (Any?) -> Unit)(item)
            11 -> (owner as ItemClickCallbacks?)?.callback?.invoke((item as AstroProfileHolder).astro)
            12 -> {
                val quizDetails = (item as QuestionEntity).quizDetails
                val fragment = owner as ParticipantQuestionResultFragment
                val role = fragment.viewModel.role
                fragment.showQuizDetails(quizDetails, role)
            }
            13 -> {
                val quizDetails = (item as QuestionEntity).quizDetails
                (owner as QMasterQuestionFragment).showQuizDetails(quizDetails, QuizParticipantRole.QUIZ_MASTER)
            }
            14 -> (owner as SeatClickListener?)?.onClick?.invoke(item as RoomSeat)
            // The callback runs before dismiss, so it still sees the dialog open. With a null
            // callback the dialog is still dismissed, but if the callback throws, dismiss is
            // skipped.
            15 -> {
                (owner as (() -> Unit)?)?.invoke()
                (item as RoomExitDialog).dismiss()
            }
            16 -> {
                (owner as (() -> Unit)?)?.invoke()
                (item as ActionDialog).dismiss()
            }
            // Works like 16, but owner comes from the secondary constructor and is cast back to a
            // no-argument function before it is invoked.
            17 -> {
                (owner as FunctionReferenceImpl?)?.let { (it as () -> Unit)() }
                (item as ActionDialog).dismiss()
            }
            // The listener is read from the adapter at click time, so a listener replaced after
            // binding still takes effect.
            18 -> {
                ((owner as roomlist.RoomListAdapter).listener as ((RoomReportCategory) -> Unit)?)?.invoke(item as RoomReportCategory)
            }
            19 -> (owner as MemberClickListener?)?.onClick?.invoke(item as RoomMember)
            20 -> (owner as AstroKundliListener?)?.callback?.invoke(item as AstroKundliDataHolder)
            21 -> {
                val quizDetails = (item as QuestionSummary).quizDetails
                (owner as QuestionSummaryFragment).showQuizDetails(quizDetails, QuizParticipantRole.QUIZ_MASTER)
            }
            22 -> {
                // Here owner and item are swapped compared with most branches: owner is the asset,
                // and item is the holder whose listener receives both.
                val asset = owner as RoomAsset
                val holder = item as RoomAssetHolder
                holder.listener.onAssetClick(holder, asset)
            }
            23 -> (owner as AudioListAdapter).onEntryClick?.invoke(item as AudioEntry)
            24 -> (owner as AudioListAdapter).onLinkClick?.invoke((item as AudioLink).value)
            // Accepts an incoming call. Without callInfo the call is accepted at once; with
            // callInfo, CAMERA and RECORD_AUDIO must both be granted first.
            25 -> {
                val holder = owner as IncomingModel
                val callInfo = holder.callInfo
                val onStartCall = holder.accept
                if (callInfo != null) {
                    val popup = item as IncomingCallOverlay
                    // The popup must have a context; a null one throws here.
                    val context = popup.context!!
                    val permissions = arrayOf("android.permission.CAMERA") + arrayOf("android.permission.RECORD_AUDIO")
                    for (permission in permissions) {
                        // Granted permissions are skipped. The first missing one triggers a
                        // request for both permissions and ends the click without accepting.
                        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                            continue
                        }
                        runCatching {
                            // Only one level is unwrapped: the popup's context must be a
                            // ContextWrapper whose baseContext is the Activity. Otherwise the
                            // thrown exception is caught below, and denied runs in place of the
                            // request.
                            val activity = (popup.context as? ContextWrapper)?.baseContext as? Activity
                                ?: throw IllegalArgumentException("Context is not an Activity or ContextThemeWrapper wrapping an Activity")
                            // The grant result goes to the Activity's onRequestPermissionsResult
                            // under code 9999, not back here, so this click never accepts, even if
                            // the user grants.
                            ActivityCompat.requestPermissions(
                                activity,
                                arrayOf("android.permission.CAMERA") + arrayOf("android.permission.RECORD_AUDIO"),
                                9999
                            )
                        }.onFailure {
                            holder.denied.invoke()
                        }
                        return
                    }
                    // Reached only when both permissions were already granted.
                    onStartCall.invoke()
                    return
                }
                onStartCall.invoke()
            }
            26 -> {
                val holder = owner as OutgoingModel
                // A holder without callInfo gets the chat variant of the exit dialog.
                val type = if (holder.callInfo == null) Type.Chat else Type.Call
                val popup = item as OutgoingCallOverlay
                val context = popup.context!!
                val dialog = RoomExitDialog(context, type, false)
                // The dialog is stored on the popup before it is shown, so the popup holds a
                // reference to it. The lambda given to showDialog calls denied.
                popup.dialog = dialog
                dialog.showDialog { holder.denied.invoke() }
            }
            // Whatever the function returns is discarded.
            27 -> (owner as ((Any?) -> Any?)?)?.invoke(item as RoomAsset)
            28 -> {
                // v must not be null here. The click effect runs before the config callback, and
                // it runs even when owner is null.
                ViewUtils.applyClickEffect(v!!)
                (owner as RoomConfigHolder?)?.config?.invoke((item as RoomAssetItem).asset)
            }
            // The chat row events: no handler for them is known (nothing in the adapters they pass reads them).
            30, 31 -> {}
            else -> (item as Dialog).dismiss()
        }
    }
}
