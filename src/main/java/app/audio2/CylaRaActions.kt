/*
 * Turns each CylaRaFragment callback into one reaction, chosen by the kind fixed at construction,
 * so one Function1 class serves many observers and listeners. invoke casts arg to the type its
 * kind expects, then works on the fragment's binding, view model, navigation or child fragments.
 * Several kinds share a login gate: if authChecker reports no login, they start loginFlow with a
 * CylaRaLoginCallback instead of acting. The info banner that kind 1 slides in is dismissed later
 * by CylaRaClickListener kind 1.
 */
package app.audio2

import app.room.message.Announcement
import app.databinding3.CylaRaBinding as FragmentCylaRaBinding
import app.di6.DiConfigBlock
import dev.chrisbanes.insetter.InsetterDsl
import app.liveroom.navargs.AutoActionConfirmationDialogArgs
import app.liveroom.navargs.LiveToClaimGariDialogArgs
import app.liveroom.navargs.LiveToSendMoreGiftsDialogArgs
import app.liveroom.navargs.UserInActiveConfirmationDialogArgs
import app.liveroom.navargs.EditAnnouncementDialogArgs
import app.room.asset2.GiftRequest
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomDiamondsNudge
import io.garbebex.valtara.domain.entity.RoomReward
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.ui.alert.panda.RoomPandaErrorFragment
import io.garbebex.valtara.ui.audio.CylaRaFragment
import io.garbebex.valtara.ui.audio.CylaRaGiftHandler
import io.garbebex.valtara.ui.audio.CylaRaLoginCallback
import io.valtara.domain.entity.RoomConnectionState
import io.valtara.domain.entity.RoomMember
import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlin.Pair

/**
 * kind picks the branch in invoke. Any value not listed there falls into the else branch, which
 * reads arg as a permission result.
 */
class CylaRaActions(
    val fragment: CylaRaFragment,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Every cast uses as, so an arg of the wrong type, or null where a non-null type is expected,
     * throws instead of being skipped.
     */
    override fun invoke(arg: Any?) {
        // Only kind 23 sets this. It stays null there when the member is not a ChatParticipant.
        var participant: ChatParticipant? = null
        when (kind) {
            0 -> {
                // joinConfig must be set before this kind fires, because !! throws on null. arg
                // itself may be null, since the cast is to a nullable Pair.
                fragment.showLanvaFen(fragment.audioViewModel.joinConfig!!, arg as Pair<Room, ChatParticipant>?)
            }
            1 -> {
                val text = arg as String
                val binding = fragment.binding!! as FragmentCylaRaBinding
                binding.infoBanner.title = text
                binding.infoBanner.invalidateAll()
                binding.bannerContainer.visibility = View.VISIBLE
                val bar = binding.infoBanner.root
                // Slides the banner from one bar height above its place down to 0. A bar measured
                // at 120 px moves from -120 to 0 over 300 ms. An unmeasured bar (height 0) just
                // appears.
                val animator = ObjectAnimator.ofFloat(
                    bar,
                    View.TRANSLATION_Y,
                    -bar.measuredHeight.toFloat(),
                    0.0f
                )
                animator.duration = 300L
                animator.start()
                // Back handling is off while the banner shows. The CylaRaClickListener kind 1 set
                // on the icon below slides the banner away, turns back handling on again and ends
                // the session.
                fragment.backCallback?.isEnabled = false
                binding.infoBanner.iconView.setOnClickListener(CylaRaClickListener(fragment, 1))
            }
            2 -> fragment.setProgressVisible(true)
            3 -> (fragment.binding!! as FragmentCylaRaBinding).likeAnimation.play(fragment.lifecycleScope)
            4 -> fragment.showErrorAndEnd()
            5 -> {
                val state = arg as RoomConnectionState
                // Only JOINING hides the content. Every other state leaves alpha as it is.
                if (state == RoomConnectionState.JOINING) {
                    (fragment.binding!! as FragmentCylaRaBinding).contentLayout.alpha = 0.0f
                }
            }
            6 -> {
                fragment.endSession()
                // The activity is finished only when the fragment is not resumed. A resumed
                // fragment only ends the session.
                if (!fragment.isResumed) {
                    fragment.activity?.finish()
                }
            }
            7 -> fragment.binding!!.invalidateAll()
            8, 10, 11 -> fragment.onRoomJoined(fragment.getAdSize())
            9 -> {
                val holder = arg as InsetterDsl
                holder.type(ime = true, navigationBars = true) { DiConfigBlock(15)(this) }
                // Keeps the participants list's translation in step with those insets while they
                // animate.
                holder.syncTranslationTo((fragment.binding!! as FragmentCylaRaBinding).participantsList)
            }
            12 -> {
                // The background confirmation opens only while the room is JOINED. The current
                // room travels in the dialog arguments under extra.
                if (fragment.audioViewModel.liveDataA.value == RoomConnectionState.JOINED) {
                    val title = fragment.getString(R.string.title_room_to_backgrnd)
                    val content = fragment.getString(R.string.desc_room_to_backgrnd, 30L)
                    val positive = fragment.getString(R.string.room_continue_background)
                    val negative = fragment.getString(R.string.cancel)
                    val nav = AutoActionConfirmationDialogArgs(title, content, positive, negative)
                    nav.arguments["extra"] = fragment.audioViewModel.getCurrentRoom()
                    app.support.utils.AppUtils.navigateTo(fragment, nav, 6)
                }
            }
            13 -> {
                val title = fragment.getString(R.string.user_inactive_dialog_title)
                val content = fragment.getString(R.string.user_inactive_dialog_content)
                val nav = UserInActiveConfirmationDialogArgs(title, content)
                app.support.utils.AppUtils.navigateTo(fragment, nav, 6)
            }
            14 -> {
                val text = fragment.getString(R.string.room_finishing_gari_usage)
                fragment.showFinishingNotice(text)
            }
            15 -> {
                app.support.utils.AppUtils.hideKeyboard(fragment)
                fragment.closePanels()
                // Pending animations are dropped so none of them play over the error screen.
                fragment.animationQueue.clear()
                (fragment.binding!! as FragmentCylaRaBinding).errorContainer.visibility = View.VISIBLE
                val fm = fragment.childFragmentManager
                // The error fragment replaces whatever is in player_container, with a flip
                // animation on enter and exit and none on back navigation (the two zeros).
                // commitAllowingStateLoss lets this run even after the fragment's state was saved,
                // but then the change is not kept in that state.
                fm.beginTransaction().apply {
                    setCustomAnimations(R.anim.flip_card, R.anim.flip_card_rev, 0, 0)
                    replace(R.id.player_container, RoomPandaErrorFragment(), null)
                    commitAllowingStateLoss()
                }
            }
            16 -> {
                // The cast happens before the login check, so an arg that is not a GiftRequest
                // throws even for a logged-out user.
                val request = arg as GiftRequest
                if (!fragment.audioViewModel.authChecker.isLoggedIn()) {
                    fragment.loginFlow.login("AUDIO_TAB", CylaRaLoginCallback(fragment))
                } else {
                    (fragment.binding!! as FragmentCylaRaBinding).giftsView.showGift(request)
                }
            }
            17 -> {
                val flag = arg as Boolean
                (fragment.binding!! as FragmentCylaRaBinding).header.setIsActive(!flag)
            }
            18 -> {
                val announcement = arg as Announcement
                // The editor opens while announcementShown is false or still unset. Only true
                // blocks it.
                if (fragment.audioViewModel.announcementShown.value != true) {
                    val nav = EditAnnouncementDialogArgs(announcement.content)
                    app.support.utils.AppUtils.navigateTo(fragment, nav, 6)
                }
            }
            19 -> {
                val target = arg as ChatParticipant
                if (!fragment.audioViewModel.authChecker.isLoggedIn()) {
                    fragment.loginFlow.login("AUDIO_TAB", CylaRaLoginCallback(fragment))
                } else {
                    fragment.startAudioCall(target)
                }
            }
            20 -> {
                val link = arg as String
                fragment.runIfAuthorized { app.functions.ActionLambda(26, fragment, link).invoke() }
            }
            21 -> {
                val reward = arg as RoomReward
                app.support.utils.AppUtils.navigateTo(fragment, LiveToSendMoreGiftsDialogArgs(reward), 6)
            }
            22 -> {
                val reward = arg as RoomReward
                app.support.utils.AppUtils.navigateTo(fragment, LiveToClaimGariDialogArgs(reward), 6)
            }
            23 -> {
                val member = arg as RoomMember
                // Members of any other RoomMember type are ignored, with no login prompt.
                if (member is ChatParticipant) {
                    participant = member
                }
                if (participant != null) {
                    if (!fragment.audioViewModel.authChecker.isLoggedIn()) {
                        fragment.loginFlow.login("AUDIO_TAB", CylaRaLoginCallback(fragment))
                    } else {
                        fragment.onParticipantClicked(participant)
                    }
                }
            }
            24 -> {
                val uri = arg as Uri
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    setFlags(268435456)
                }
                // startActivity throws ActivityNotFoundException when no installed app can view
                // this uri.
                fragment.startActivity(intent)
            }
            25 -> {
                val asset = arg as RoomAsset
                fragment.runIfAuthorized(CylaRaGiftHandler(asset, fragment))
            }
            26, 27 -> {
                val nudge = arg as RoomDiamondsNudge
                if (!fragment.audioViewModel.authChecker.isLoggedIn()) {
                    fragment.loginFlow.login("AUDIO_TAB", CylaRaLoginCallback(fragment))
                } else {
                    fragment.audioViewModel.buyDiamonds(fragment.requireActivity(), nudge)
                }
            }
            else -> {
                // Every kind not listed above lands here and must pass a Boolean. true is
                // published to permissionResult, and false shows the generic error dialog instead.
                val granted = arg as Boolean
                if (granted) {
                    fragment.audioViewModel.permissionResult.setValue(true)
                } else {
                    val text = fragment.getString(R.string.error_generic_message)
                    fragment.showNotificationDialog(text, false)
                }
            }
        }
    }
}
