/*
 * A bottom control bar for a live room. It inflates its layout, gives itself to the binding as the
 * click handler, and sends each tap to the host screen held in `listener`. Every branch casts that
 * listener to VideoRoomFragment and calls into its view model, navigation or binding. The host
 * must set `listener` before taps do anything. `setVisibilityRules` binds a RoomLiveState into the
 * layout, and the other setters toggle the actions row, the whole bar and the wait-list counter.
 */
package io.garbebex.valtara.ui.view.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.ui.callbacks.ActionSource
import app.databinding3.LiveOptionsBinding
import navargs.ActionVideoRoomFragmentToInviteDialog as InviteDialogDirections
import app.liveroom.navargs.OpenGameSectionAction
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import io.garbebex.valtara.ui.dialogs.game.arguments.RoomGameSectionArgument
import io.garbebex.valtara.ui.dialogs.game.arguments.RoomGameSectionControls
import io.garbebex.valtara.ui.dialogs.game.arguments.RoomGameSectionStates
import io.garbebex.valtara.ui.video.VideoRoomFragment
import io.garbebex.valtara.ui.video.VideoRoomFragmentCallback
import app.support.utils.AppUtils
import app.permission.PermissionKind
import app.di25.RoomLiveState
import androidx.lifecycle.lifecycleScope
import io.garbebex.valtara.component.live.battle.BattleManager
import io.garbebex.valtara.ui.video.openMenu
import kotlinx.coroutines.launch

class LiveBottomOptionsView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), View.OnClickListener {

    // Inflated with attachToParent true, so the layout becomes this FrameLayout's child at
    // construction.
    private val binding: LiveOptionsBinding =
        LiveOptionsBinding.inflate(LayoutInflater.from(context), this, true)

    // Declared as ActionSource, but onClick casts it to VideoRoomFragment in every branch. While
    // null, every tap is ignored. A non-null listener of any other type makes the cast throw
    // ClassCastException.
    var listener: ActionSource? = null

    init {
        // Set in init, so the binding already has its optionsListener before the view can receive
        // any tap.
        binding.optionsListener = this
    }

    /**
     * Handle view click listener.
     *
     * @param view Current clicked view object
     */
    override fun onClick(view: View) {
        // Taps on ids not listed here fall through and do nothing.
        when (view.id) {
            R.id.sharePrompt -> (listener as VideoRoomFragment?)?.openShareSheet(true)

            // openMenu is a suspend function, so it runs in the fragment's lifecycleScope and is
            // cancelled when that lifecycle is destroyed.
            R.id.roomOptions -> (listener as VideoRoomFragment?)?.let { it.lifecycleScope.launch { it.openMenu() } }

            R.id.waitList -> (listener as VideoRoomFragment?)?.openMemberActions(null)

            R.id.inviteMembers -> listener?.let { source ->
                val videoRoomFragment = source as VideoRoomFragment
                // Invites open only while no battle opponent is pending.
                if ((videoRoomFragment.audioViewModel.battleManager as BattleManager).pendingMember == null) {
                    // Navigation happens only when the fragment has a roomId. With a null roomId
                    // the tap is silently dropped.
                    val userId = videoRoomFragment.participant.userId
                    val userRoomId = videoRoomFragment.roomId
                    if (userRoomId != null) {
                        // True only when the page mode LiveData currently holds Sandbox. A null
                        // value counts as not sandbox.
                        val isInvitedForSandboxRoom =
                            (videoRoomFragment.audioViewModel.pageModeLiveData.value == RoomLivePageMode.Sandbox)
                        AppUtils.navigateTo(
                            videoRoomFragment,
                            InviteDialogDirections(userId, userRoomId, isInvitedForSandboxRoom)
                        )
                    }
                }
            }

            R.id.editRoom -> (listener as VideoRoomFragment?)?.cancelPendingLive()

            // The `!!` throws if the fragment's binding is null at tap time, for example after its
            // view was destroyed.
            R.id.chatIcon -> listener?.let { source ->
                (source as VideoRoomFragment).binding!!.chatInput.focusInput()
            }

            // Camera and microphone are requested together. The outcome goes to a
            // VideoRoomFragmentCallback built with the fragment and the code 1.
            R.id.video -> listener?.let { source ->
                val permissions = arrayOf(PermissionKind.CAMERA, PermissionKind.MICROPHONE)
                (source as VideoRoomFragment).delegate.requestPermissions(
                    permissions,
                    VideoRoomFragmentCallback(source, 1)
                )
            }

            R.id.like -> (listener as VideoRoomFragment?)?.likeRoom()

            R.id.giftView -> (listener as VideoRoomFragment?)?.openGiftPanel()

            R.id.gameView -> listener?.let { source ->
                val rules = (source as VideoRoomFragment).audioViewModel.roomLiveState
                // Null LiveData values count as false. For example, carRaceVisible true and
                // battleVisible null give (true, false) for both the controls and the states
                // argument.
                val isCarRacing = rules.carRaceVisible.value ?: false
                val isBattle = rules.battleVisible.value ?: false
                // Unlike the invite branch, a missing roomId does not block navigation here; an
                // empty string is passed instead.
                AppUtils.navigateTo(
                    source,
                    OpenGameSectionAction(
                        RoomGameSectionArgument(
                            RoomGameSectionControls(
                                isCarRacing = isCarRacing,
                                isBattle = isBattle
                            ),
                            RoomGameSectionStates(
                                isCarRacing = isCarRacing,
                                isBattle = isBattle
                            ),
                            source.roomId ?: ""
                        )
                    )
                )
            }
        }
    }

    // A null state is ignored, and the previously bound model stays in place.
    fun setVisibilityRules(rules: RoomLiveState?) {
        if (rules == null)
            return
        binding.model = rules

        // The model is bound before this lookup. If no lifecycle owner is found yet, the binding
        // gets no lifecycleOwner, so LiveData-backed expressions are not observed, and the chat
        // icon is not set either.
        val lifecycleOwner = this.findViewTreeLifecycleOwner() ?: return
        binding.lifecycleOwner = lifecycleOwner
        binding.chat.setImageResource(R.drawable.ic_room_chat)
    }

    /** Collapsed, the toolbox keeps its fixed buttons and folds its actions row away. */
    fun setToolboxCollapsed(collapsed: Boolean) {
        // GONE rather than INVISIBLE, so the folded row gives up its space.
        binding.actionsRow.visibility = if (collapsed) View.GONE else View.VISIBLE
    }

    /** Shows or hides the whole toolbox. */
    fun setToolboxVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the number of pending join requests, or hides the counter
     * when there are none.
     *
     * @param counter Amount of pending request to join
     */
    fun setWaitListCounter(counter: Int) {
        with(binding) {
            // Any count of zero or below hides the counter. A count of 3, for example, shows "3".
            if (counter > 0) {
                countText.text = counter.toString()
                countText.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the counter's space reserved, so the surrounding buttons do not
                // shift when it toggles.
                countText.visibility = View.INVISIBLE
            }
        }
    }
}
