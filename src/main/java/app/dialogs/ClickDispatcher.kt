/*
 * One click listener class serves many screens. kind is fixed at construction and picks a branch,
 * and owner, secondary and item are cast to the types that branch expects, so a mismatched
 * combination throws ClassCastException on the click rather than at creation. Several branches
 * dismiss a popup and then hand the clicked value to a callback. Others check text input before
 * acting: a report reason must be non-blank, and a captcha entry must equal the CaptchaView's
 * current code. Any kind above 10 or below 0 falls to the edit-music branch.
 */
package app.dialogs

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.captcha.CaptchaDialog
import app.room.message.SelectableRoomMessage as ChatMessage
import chat.ui.BaseMessageViewHolder
import app.room.message.Gift
import app.di.ValueCallback
import app.dispatch.TextCallback
import app.room.asset2.GiftRequest
import app.gifts.GiftPicker
import app.valtara.members.MembersToBlockConfirmationAction
import app.valtara.members.RoomPopupWindow
import chat.ui.MessageListAdapter
import app.chat.reward.MessageViewHolder
import app.chat.reward.MessageViewHolder as MessageBubbleHolder
import app.chat.reward.AnnouncementViewHolder as MessageRowHolder
import app.audio.playlist.AudioTrackAdapter as EditMusicAdapter
import app.audio.edit.EditMusicCallback
import audiotrack.adapter.AudioTrackAdapter as AddMusicAdapter
import app.music.AddMusicListener
import app.support.utils.AppUtils.Companion.navigateTo
import io.garbebex.auth.presentation.captcha.CaptchaLayout
import io.garbebex.auth.presentation.captcha.CaptchaView
import io.garbebex.valtara.domain.entity.AssetActivePlan
import io.garbebex.valtara.domain.entity.AudioTrack
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.valtara.domain.entity.message.Author
import io.garbebex.valtara.domain.entity.room_asset.GiftOptions
import io.garbebex.valtara.ui.effects.mini.dialogs.EffectPlanPickerPopup
import io.garbebex.valtara.ui.video.members.list.LiveRoomMembersDialog
import io.garbebex.report.ui.details.ReportCategoryFragment
import kotlin.jvm.internal.Ref

/**
 * owner, secondary and item are untyped so one class can carry the arguments for every kind, and
 * their meaning differs per branch.
 */
class ClickDispatcher(private val owner: Any?, private val secondary: Any?, private val item: Any?, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (owner as ChoicePopup).run { dismiss(); (secondary as ValueCallback<ChatParticipant>).invoke(item as ChatParticipant) }
            // Navigation runs with the LiveRoomMembersDialog as receiver, using a
            // MembersToBlockConfirmationAction built from the clicked Contact, after the popup is
            // closed.
            1 -> { val dialog = owner as RoomPopupWindow; dialog.dismiss(); with(secondary as LiveRoomMembersDialog) { navigateTo(this, MembersToBlockConfirmationAction(item as Contact), 6) } }
            2 -> { (owner as RoomPopupWindow).dismiss(); val text = item as String; (secondary as TextCallback).invoke(text) }
            // Kinds 3 and 4 differ only in the holder type checked. When the adapter has no
            // systemMessageFactory, the click does nothing.
            3 -> (owner as MessageListAdapter).systemMessageFactory?.let { factory ->
                val message = item as ChatMessage
                // the holder must be of the expected type before the message is forwarded
                secondary as MessageRowHolder
                factory.invoke(BaseMessageViewHolder.buildParticipant(message))
            }
            4 -> (owner as MessageListAdapter).systemMessageFactory?.let { factory ->
                val message = item as ChatMessage
                // the holder must be of the expected type before the message is forwarded
                secondary as MessageBubbleHolder
                factory.invoke(BaseMessageViewHolder.buildParticipant(message))
            }
            5 -> { (owner as EffectPlanPickerPopup).dismiss(); (secondary as ValueCallback<AssetActivePlan>).invoke(item as AssetActivePlan) }
            6 -> run {
                // The report text is trimmed by hand: characters at or below a space, control
                // characters included, are dropped from both ends. Example: for "  spam ", start
                // moves from 0 to 2, then end moves from 6 to 5, giving "spam".
                val source = (owner as EditText).text.toString()
                var start = 0
                var end = source.length - 1
                var started = false
                // start advances while leading characters are blank. Once a non-blank one is
                // found, end retreats over trailing blanks. Empty or all-blank input leaves start
                // past end, so the slice below is empty.
                while (start <= end) {
                    val first = source[if (started) end else start]
                    val blank = first <= ' '

                    if (!started) {
                        if (!blank) {
                            started = true
                        } else {
                            start++
                        }
                    } else {
                        if (!blank) {
                            break
                        } else {
                            end--
                        }
                    }
                }
                val reason = source.subSequence(start, end + 1).toString()

                // A blank reason puts an error on the EditText and keeps the dialog open.
                // Otherwise the AlertDialog held in the ObjectRef, if already set, is dismissed
                // before the report is submitted.
                if (reason.isEmpty())
                    owner.error = (secondary as ReportCategoryFragment).getString(2132019070)
                else {
                    (item as Ref.ObjectRef<AlertDialog?>).element?.dismiss()

                    (secondary as ReportCategoryFragment).viewModel.submitReport(reason)
                }
            }
            7 -> run {

                // The entry must equal verificationCode exactly, with no trimming or case folding.
                val code = (secondary as EditText).text.toString()
                val correct = owner as CaptchaView
                val matches = correct.verificationCode == code
                (item as CaptchaDialog).run {
                    if (matches) {
                        // The callback receives the EditText's text, the same value that was just
                        // matched.
                        callback.onResult(secondary.text.toString())
                        dismissAllowingStateLoss()
                        isCancelable = false
                    } else {
                        // On a mismatch the CaptchaView gets a fresh code and the dialog stays
                        // shown. isCancelable is set to false on both paths.
                        correct.regenerate(requireContext())
                        Toast.makeText(
                            context,
                            "Incorrect verification code, please re-enter",
                            Toast.LENGTH_SHORT
                        ).show()
                        isCancelable = false
                    }
                }
            }
            8 -> run {
                val code = (secondary as EditText).text.toString()
                val correct = owner as CaptchaView
                val verificationCode = correct.verificationCode
                (item as CaptchaLayout).run {
                    if (verificationCode == code) {
                        callback.onResult(secondary.text.toString())
                        // The inline CaptchaLayout hides itself on success instead of being
                        // dismissed. On a mismatch it calls its own reset() rather than regenerate
                        // on the view.
                        visibility = View.GONE
                    } else {
                        reset()
                        Toast.makeText(
                            context,
                            "Incorrect verification code, please re-enter",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // A null GiftPicker or a missing callback makes the click a no-op. Otherwise the
            // Gift's asset and options are paired with the Author in a GiftRequest.
            9 -> (owner as GiftPicker?)?.callback?.let { callback ->
                val currentGift = (item as Gift).asset
                val giftOptions: GiftOptions = item.options
                callback.invoke(GiftRequest(secondary as Author, currentGift, giftOptions))
            }
            10 -> {
                (owner as AddMusicAdapter).run {
                    val track = secondary as AudioTrack
                    // Kind 10 and the default branch run the same steps on two adapter types: the
                    // changeHandler is told first, then the optional listener gets the track, and
                    // a null listener is skipped.
                    changeHandler.onSelectionChanged(this, track)
                    (item as AddMusicListener?)?.invoke(track)
                }
            }
            else -> {
                val adapter = owner as EditMusicAdapter
                val track = secondary as AudioTrack
                adapter.changeHandler.onSelectionChanged(adapter, track)
                (item as EditMusicCallback?)?.invoke(track)
            }
        }
    }
}
