/*
 * Routes one untyped callback to one of many fragment actions, chosen by the action code given at
 * construction. Each branch casts value to the type it expects, so a value of another type throws
 * a cast exception, and every branch returns Unit. Codes 0 to 19 have their own branches, and any
 * other code treats value as an ad unit and opens it.
 */
package app.di25

import app.liveroom.navargs.LiveToClaimGariDialogArgs
import app.liveroom.navargs.LiveToSendMoreGiftsDialogArgs
import app.databinding3.LiveRoomBinding
import app.databinding3.IconTextRowBinding
import app.dispatch4.TaskRunnable
import app.support.utils.AppUtils
import app.inspector.ClickHandler
import app.ads2.NativeAdUnit
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import dev.chrisbanes.insetter.InsetterDsl
import io.garbebex.valtara.domain.entity.RoomReward
import io.garbebex.valtara.domain.entity.battle.BattleMember
import io.garbebex.valtara.ui.video.VideoRoomFragment
import kotlin.Pair

class VideoRoomCallback(
    val fragment: VideoRoomFragment,
    val action: Int,
) : (Any?) -> Any? {
    /**
     * Branches 7, 8 and 10 to 15 never read value, so null is accepted there; the non-null casts
     * in the other branches throw on null.
     */
    override fun invoke(value: Any?): Any? {
        when (action) {
            0 -> {
                // Branches 0 and 1 wrap the reward in navigation args and navigate from the
                // fragment; they differ only in which dialog's args are built.
                val args = LiveToSendMoreGiftsDialogArgs(value as RoomReward)
                AppUtils.navigateTo(fragment, args)
                return Unit
            }
            1 -> {
                val args = LiveToClaimGariDialogArgs(value as RoomReward)
                AppUtils.navigateTo(fragment, args)
                return Unit
            }
            2 -> {
                val insetter = value as InsetterDsl

                // Requests padding for the inset types selected by the two flags, then keeps the
                // root layout's translation in step with inset changes.
                insetter.type(true, true) { padding() }

                insetter.syncTranslationTo((fragment.binding as LiveRoomBinding).rootLayout)
                return Unit
            }
            3 -> {
                val member = value as BattleMember
                // Branches 3 and 4 run the same steps: hide the keyboard, then pass the member to
                // the fragment.
                AppUtils.hideKeyboard(fragment)
                fragment.onMemberSelected(member)
                return Unit
            }
            4 -> {
                val member = value as BattleMember
                AppUtils.hideKeyboard(fragment)
                fragment.onMemberSelected(member)
                return Unit
            }
            5 -> {
                // This cast is nullable, so a null value is accepted and stored as isHost on the
                // nudge binding.
                val enabled = value as Boolean?
                (fragment.binding as LiveRoomBinding).nudgeBinding.apply {
                    isHost = enabled
                }
                return Unit
            }
            6 -> {
                val pair = value as Pair<*, *>
                // The host flag is read from the audio view model at call time; value carries only
                // the pair.
                val isHost = fragment.audioViewModel.isHost
                fragment.showLanvaFen(isHost, pair)
                return Unit
            }
            7 -> {
                fragment.battleController.updatePairingView()
                return Unit
            }
            8 -> {
                fragment.leaveRoom(true)
                return Unit
            }
            9 -> {
                val isFollowing = value as Boolean
                // When value is false nothing happens; when true, the chat button is shown and a
                // popup is built over the top bar.
                if (isFollowing) {
                    (fragment.binding as LiveRoomBinding).nudgeBinding.chatButton.apply {
                        visibility = View.VISIBLE
                    }
                    val view = (fragment.binding as LiveRoomBinding).topBar
                    val callback = VideoRoomAction(fragment, 5)
                    val appUtils = fragment.featureGate
                    val context = view.context!!
                    val layoutInflater = ContextCompat.getSystemService(context, LayoutInflater::class.java)
                    // Without a LayoutInflater service the popup is skipped, but the chat button
                    // stays visible.
                    if (layoutInflater != null) {
                            val binding = IconTextRowBinding.inflate(layoutInflater, null, false)
                            // The popup is stored on the featureGate object, which is also handed
                            // to the ClickHandler and the delayed TaskRunnable below.
                            appUtils.popupWindow = PopupWindow(
                                binding.root,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                isOutsideTouchable = true
                                // With both flags set, a tap outside the popup or a back press
                                // dismisses it.
                                isFocusable = true
                            }
                            binding.apply {
                                secondIcon.setImageResource(2131232302)
                                thirdText.setText(2132019139)
                                firstText.setText(2132019138)
                                val dismissAction = ClickHandler(
                                    appUtils,
                                    11,
                                    )
                                firstIcon.run {
                                    setOnClickListener(dismissAction)
                                }
                                thirdIcon.run {
                                    visibility = View.VISIBLE
                                }
                            }

                            (appUtils.popupWindow as PopupWindow?)?.showAsDropDown(view, 0, -view.height)

                            (appUtils.handler as Handler).postDelayed(
                                TaskRunnable(
                                    5, appUtils, callback,
                                ),
                                20_000
                            )
                    }
                }
                return Unit
            }
            10 -> {
                // Checks run in order: in picture-in-picture mode, PiP is closed and the room is
                // left even if the fragment is resumed; a resumed fragment outside PiP does
                // nothing; otherwise the activity finishes.
                when {
                    AppUtils.isInPictureInPictureMode(fragment) -> {
                        fragment.pipController.close()

                        // leaveRoom gets false here, while branch 8 passes true.
                        fragment.leaveRoom(false)
                    }
                    fragment.isResumed -> {

                    }
                    else -> {

                        fragment.activity?.finish()
                        return Unit
                    }
                }
                return Unit
            }
            11 -> {

                // Unlike branch 10, this finishes the activity unconditionally; with no attached
                // activity it does nothing.
                fragment.activity?.finish()
                return Unit
            }
            12 -> {
                (fragment.binding as LiveRoomBinding).n()
                // Owner status is pushed only when there is a current room whose status is
                // non-null.
                fragment.currentRoom?.roomStatus?.let { status ->
                    fragment.battleAudienceView.updateOwnerStatus(status)
                }
                return Unit
            }
            13 -> {

                // Branches 13 and 14 both just reload the room.
                fragment.reloadRoom()

                return Unit
            }
            14 -> {
                fragment.reloadRoom()
                return Unit
            }
            15 -> {
                val binding = (fragment.binding as LiveRoomBinding)
                val scope = fragment.lifecycleScope
                // play receives the fragment's lifecycleScope, so any work it launches there is
                // tied to the fragment's lifecycle.
                binding.likeView.play(scope)
                return Unit
            }
            16 -> {
                val roomId = value as String
                fragment.openRoom(roomId)
                return Unit
            }
            17 -> {
                val isVisible = value as Boolean
                fragment.pollIntroController.setVisible(isVisible)
                return Unit
            }
            18 -> {
                val isExpanded = value as Boolean
                // value means expanded, so it is inverted for the collapsed flag: true gives
                // setToolboxCollapsed(false).
                fragment.toolboxView.setToolboxCollapsed(!isExpanded)
                return Unit
            }
            19 -> {
                val shouldShow = value as Boolean
                fragment.toolboxView.setToolboxVisible(shouldShow)
                return Unit
            }
            else -> {
                // Any action code outside 0 to 19 lands here, so value must be a NativeAdUnit.
                val adUnit = value as NativeAdUnit

                // Ad units with a phone number open the dialer, others open their link
                try {
                    // With a non-blank phone such as "12345", the dial URI becomes "tel:12345".
                    val intent = if (adUnit.phone.isBlank()) {
                        // A blank phone, including one of only whitespace, falls back to viewing
                        // target as a URI.
                        Intent(Intent.ACTION_VIEW, Uri.parse(adUnit.target))
                    } else {
                        Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse("tel:${adUnit.phone}")
                        }
                    }

                    // Any failure while building or starting the intent, such as
                    // ActivityNotFoundException when no app can handle it, is swallowed, and the
                    // branch still returns Unit.
                    fragment.startActivity(intent)
                } catch (_: Throwable) {

                }
                return Unit
            }
        }
    }
}
