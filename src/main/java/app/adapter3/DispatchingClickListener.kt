/*
 * Routes a click to one of many handlers. onClick switches on kind, casts source to the receiver
 * that branch expects (an adapter, holder, dialog or plain function) and casts payload to its
 * argument, then makes the call. Nothing is checked when the listener is built, so a kind paired
 * with the wrong types only fails, with a ClassCastException, when the view is clicked. Branches
 * that cast to a nullable type do nothing when source or its callback is null; the other branches
 * throw.
 */
package app.adapter3

import android.app.Dialog
import android.view.View
import app.liveroom.event.ActivePlan
import app.liveroom.event.ChatUserToInvite
import app.ads2.NativeAdUnit
import banner.BannerModel
import profile2.BlockedUser
import chatpopup.ChatPopupController
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOverlayClickListener
import community.RoomAudioParams
import ui.profile.holders.ContentViewHolder
import ui.profile.holders.LanguageViewHolder
import app.rooms.misc.DelegatingHolder
import inbox.InboxFragment
import io.garbebex.app.ui.profile.base.ProfileActionInvoker
import io.garbebex.valtara.domain.entity.RoomDiamondsNudge
import io.garbebex.valtara.domain.entity.WaitlistUser
import io.garbebex.valtara.domain.entity.message.Author
import io.garbebex.valtara.domain.entity.room_asset.AssetType
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.ui.audio.invite.ContactInviteHandler
import io.garbebex.valtara.ui.audio.waitlist.boost_position.BoostPositionClickHandler
import io.garbebex.valtara.ui.view.MemberJoinedView
import io.garbebex.valtara.ui.view.RoomMemberJoinedView
import io.garbebex.onboarding.domain.entity.VideoContentLanguage
import io.garbebex.settings.ui.general.LogoutAction
import io.garbebex.settings.ui.privacy.block.UnblockItemAction
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.game.GameMember
import io.profile.api.domain.entity.ContentCategory
import app.room.message.RoomMessage
import app.valtara.state2.ValtaRaState
import app.items2.QuizCategoryHolder
import app.room.member.RoomMembersAdapter

// One click listener shared by many views; `kind` selects what a click does with `source` and `payload`.
class DispatchingClickListener(
    val kind: Int,
    val source: Any?,
    val payload: Any?,
) : View.OnClickListener {

    /**
     * Builds a kind 28 listener; the argument order swaps, so the function becomes source and the
     * member becomes payload.
     */
    constructor(member: GameMember, onClick: (GameMember) -> Unit) : this(28, onClick, member)

    /**
     * The view argument is used only by kinds 15, 16 and 20, and kind 20 asserts it with !!, so a
     * null view throws there.
     */
    override fun onClick(view: View?) {
        val s = source
        val arg = payload
        when (kind) {
            // Kind 0 is what TextItemAdapter binds, with the row's String as payload; a null
            // onItemClick makes the click do nothing.
            0 -> (s as TextItemAdapter).onItemClick?.invoke(arg as String)
            1 -> (s as DelegatingHolder?)?.delegate?.invoke(arg as RoomDiamondsNudge)
            2 -> (s as ContentViewHolder).presenter.onCategorySelected(arg as ContentCategory)
            3 -> (s as ContentViewHolder).presenter.onCategorySelected(arg as ContentCategory)
            4 -> (s as LanguageViewHolder).presenter.onLanguageSelected(arg as VideoContentLanguage)
            5 -> (s as LanguageViewHolder).presenter.onLanguageSelected(arg as VideoContentLanguage)
            6 -> (s as RoomMembersAdapter).listener?.invoke(arg as WaitlistUser)
            7 -> (s as MemberJoinedView).let {
                // The member is read inside runCatching, so a read that throws or gives null drops
                // the click; exceptions from the callback are swallowed as well.
                val member = runCatching { it.binding.member }.getOrElse { return } ?: return
                val cb = arg as ((RoomMember) -> Unit)? ?: return
                runCatching { cb(member) }
            }
            8 -> (s as RoomMemberJoinedView).let {
                val member = runCatching { it.binding.member }.getOrElse { return } ?: return
                val cb = arg as ((RoomMember) -> Unit)? ?: return
                runCatching { cb(member) }
            }
            9 -> (s as ((AssetType) -> Unit)?)?.invoke(arg as AssetType)
            10 -> {
                val cb = s as ((NativeAdUnit) -> Unit)?
                if (cb != null) cb.invoke(arg as NativeAdUnit)
            }
            11 -> (s as ContactInviteHandler?)?.invoke((arg as ChatUserToInvite).user)
            12 -> (s as ((RoomAsset) -> Unit)?)?.invoke(arg as RoomAsset)
            13 -> {
                val holder = s as InboxFragment
                // The payload is a function, so the level is read at click time rather than when
                // the listener was created.
                val level = (arg as () -> Float).invoke()
                // A positive value and exactly zero each get their own icon; anything else leaves it unchanged.
                if (level > 0.0f) {
                    holder.indicatorIcon.setImageDrawable(holder.rootView.resources.getDrawable(2131231883, null))
                } else if (level == 0.0f) {
                    holder.indicatorIcon.setImageDrawable(holder.rootView.resources.getDrawable(2131231884, null))
                }
            }
            14 -> {
                val onProfileAction = arg as ProfileActionInvoker
                val dialog = s as Dialog
                // The dialog is dismissed before the action runs, so it is already closed even if
                // the action throws; kinds 22 and 26 keep the same order.
                dialog.dismiss()
                onProfileAction.invoke()
            }
            15 -> Balloon.e(s as OnBalloonClickListener, arg as Balloon, view)
            16 -> Balloon.c(s as OnBalloonOverlayClickListener, arg as Balloon, view)
            17 -> (s as ((BannerModel) -> Unit)?)?.invoke(arg as BannerModel)
            18 -> (s as ((RoomAsset) -> Unit)?)?.invoke(arg as RoomAsset)
            // Non-null casts: a null source throws here instead of doing nothing as in kinds 17
            // and 18.
            19 -> (s as (WaitlistUser) -> Unit).invoke(arg as WaitlistUser)
            20 -> (s as (RoomShort, View) -> Unit).invoke(arg as RoomShort, view!!)
            21 -> (s as (RoomShort) -> Unit).invoke(arg as RoomShort)
            22 -> {
                val logoutClicked = arg as LogoutAction
                val dialog = s as Dialog
                dialog.dismiss()
                logoutClicked.invoke()
            }
            23 -> (s as QuizCategoryHolder?)?.let { holder ->
                val params = arg as RoomAudioParams
                // openCylaRa on footerBinder.value builds the Intent from the payload's room id
                // and a fixed tab name; requireContext throws if the fragment is detached.
                val ref = holder.fragment.footerBinder.value
                val ctx = holder.fragment.requireContext()
                holder.fragment.startActivity(ref.openCylaRa(ctx, params.roomId, "AUDIO_TAB"))
            }
            24 -> (s as ValtaRaState?)?.let {
                val flow = it.valtaRaFlow
                // When valtaRaFlow is null the safe call skips its argument, so the Author cast is
                // never evaluated.
                flow?.invoke(arg as Author)
            }
            25 -> (s as BoostPositionClickHandler?)?.invoke(arg as ActivePlan)
            26 -> {
                val unblockClicked = arg as UnblockItemAction
                val dialog = s as Dialog
                dialog.dismiss()
                unblockClicked.invoke()
            }
            27 -> (s as ((BlockedUser) -> Unit)?)?.invoke(arg as BlockedUser)
            // Any kind outside 0 to 28 falls to the last branch, which passes the message header
            // id to the controller's messagesCallback.
            28 -> (s as (GameMember) -> Unit).invoke(arg as GameMember)
            else -> (s as ChatPopupController?)?.let { ctrl ->
                ctrl.messagesCallback?.invoke((arg as RoomMessage).header.id)
            }
        }
    }
}
