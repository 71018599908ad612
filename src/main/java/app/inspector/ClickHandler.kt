/*
 * Routes a view click to one of many screen-specific actions: each instance holds an owner object
 * and an index, and onClick casts the owner to the type that index expects, then runs that action.
 * Several branches find a LanvaFenListener among fragments gathered by AppUtils.collectFragments
 * and call onLanvaFen on it. Others toggle a checkbox or expander, dismiss a dialog or sheet,
 * finish an activity or call a stored callback. The owner and index pairing is fixed at
 * construction, and a mismatch fails only when the view is clicked.
 */
package app.inspector

import io.garbebex.app.R

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import callbacks.Provider
import com.chuckerteam.chucker.internal.ui.MainActivity
import io.garbebex.app.ui.follow.FollowersFragment
import io.garbebex.app.ui.profile.base.AbstractProfileFragment
import io.garbebex.app.ui.rooms.RoomsStubActivity
import io.garbebex.diamonds.ui.home.DiamondHomeFragment
import io.garbebex.valtara.core.RightSheetBehavior
import io.garbebex.valtara.core.TopSheetBehavior
import io.garbebex.valtara.ui.alert.ObteVanFragment
import io.garbebex.valtara.ui.audio.add_to_seat.AddToSeatDialog
import io.garbebex.valtara.ui.dialogs.UserNotActiveDialog
import io.garbebex.valtara.ui.dialogs.live.LiveAlertDialog
import io.garbebex.valtara.ui.dialogs.reward.LuckyGiftRewardDialog
import io.garbebex.valtara.ui.dm.history.sessions.VelveTraSessionHistoryActivity
import io.garbebex.valtara.ui.game.room.GameCanceledDialog
import io.garbebex.valtara.ui.game.room.message.GameLastMessageView
import io.garbebex.valtara.ui.game.room.seats.SeatsExpanderView
import io.garbebex.valtara.ui.nudge.gari.NudgeRewardGariView
import io.garbebex.valtara.ui.nudge.offer.NudgeDiamondsOfferView
import io.garbebex.valtara.ui.video.VideoRoomFragment
import io.garbebex.valtara.ui.video.members.invite.LiveRoomInviteDialog
import io.garbebex.valtara.ui.video.more.MoreRoomsDialog
import io.garbebex.valtara.ui.view.player.profile.ProfileLiveRoomView
import io.garbebex.profile.ui.edit.astro.EditAstroProfileFragment
import io.garbebex.profile.ui.edit.root.EditProfileRootFragment
import io.garbebex.profile.ui.edit.views.ProfilePhoneInputView
import io.garbebex.profile.ui.image.ImageViewerActivity
import items.ClickableItem
import notifications.dialog.NotificationPermissionDialog
import app.liveroom.selveren.SelveRenFactory
import app.binding.EditProfileBinding
import app.obtevan.RoomActionsFragment
import app.databinding3.RoomHeaderBinding
import app.lanvafen.LanvaFenListener
import belmenex.BelmeNexHolder
import app.support.utils.AppUtils

/**
 * owner is stored as Any and index is not range-checked. Values 0 to 28 each select their own
 * branch, and any other index falls to the last one. owner must be exactly the type cast in the
 * branch its index selects, or onClick throws ClassCastException.
 */
class ClickHandler(val owner: Any, val index: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when(index) {
            0 -> with(owner as MainActivity) {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Builds a URI of the form package:<this app's package name>, which opens the
                    // system settings on this app's details page. FLAG_ACTIVITY_NEW_TASK starts
                    // that screen in its own task.
                    data = Uri.fromParts("package", packageName, null)
                }.let { startActivity(it) }
            }
            // Fragments are gathered from this fragment and its parent through
            // AppUtils.collectFragments with the argument 6. The filtered list goes to a_2.r0, and
            // its result is cast back to LanvaFenListener.
            1 -> {
                (owner as ObteVanFragment).run {
                    (kotlin.collections.a_2.r0(
                        (AppUtils.collectFragments(this, parentFragment, null, 6) as List<Fragment>)
                            .mapNotNull {
                                // Only a resumed LanvaFenListener is kept. When the selection
                                // gives null, no callback runs.
                                if (it is LanvaFenListener && it.isResumed) it
                                else null
                            }
                    ) as LanvaFenListener?)?.onLanvaFen()
                }
            }
            // Uses the same listener lookup as branch 1, then opens an app chooser for a view
            // intent aimed at this app's package page in the store. The listener therefore runs
            // before any external screen starts.
            2 -> {
                (owner as RoomActionsFragment).run {
                    (kotlin.collections.a_2.r0(
                        (AppUtils.collectFragments(this, parentFragment, null, 6) as List<Fragment>)
                            .mapNotNull {
                                if (it is LanvaFenListener && it.isResumed) it
                                else null
                            }
                    ) as LanvaFenListener?)?.onLanvaFen()
                    // runCatching keeps a device with no handler for ACTION_VIEW from crashing.
                    // onLanvaFen has already run by then.
                    runCatching {
                        // 2132017472: chooser title string resource
                        startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("https://play.google.com/store/apps/details?id=${context?.packageName}")
                        }, getString(2132017472)))
                    }
                }
            }
            // The listener gets the dialog's tag with a null result before the job is cancelled
            // and the dialog closes. dismissAllowingStateLoss still closes the dialog after the
            // host has saved its state, where a plain dismiss would throw.
            3 -> {
                (owner as UserNotActiveDialog).run {
                    listener?.onDialogResult(navArgs.tag, null)
                    job?.cancel(null)
                    dismissAllowingStateLoss()
                }
            }
            // Calls the item's own onClick lambda; the clicked view is not passed on.
            4 -> {
                (owner as ClickableItem).let { it.onClick.invoke() }
            }
            // Unlike branches 1 and 2, this lookup makes no isResumed check, so a paused
            // LanvaFenListener can be the one chosen.
            5 -> {
                (owner as GameCanceledDialog).run {
                    (kotlin.collections.a_2.r0(
                        (AppUtils.collectFragments(this, parentFragment, null, 6) as List<Fragment>)
                            .mapNotNull { it as? LanvaFenListener }
                    ) as LanvaFenListener?)?.onLanvaFen()
                }
            }
            6 -> {
                with((owner as EditAstroProfileFragment)) {
                    // binding!! throws NullPointerException if the click arrives after the binding
                    // was cleared, and the cast requires it to be an EditProfileBinding.
                    with(binding!! as EditProfileBinding) {
                        privateCheckbox.isChecked = !privateCheckbox.isChecked
                    }
                }
            }
            7 -> {
                with(owner as LiveRoomInviteDialog) {
                    // The dialog is dismissed first, but viewModel and parentListener are still
                    // read afterwards within the same call.
                    dismissAllowingStateLoss()
                    parentListener?.also {
                        val list = viewModel.selectedContacts.value.orEmpty()
                        // parentListener must be a VideoRoomFragment or the cast throws. The
                        // pending invites are replaced, not appended to: pending [a, b] with
                        // selection [c] becomes [c], and a null selection clears the list.
                        with((it as VideoRoomFragment).audioViewModel) {
                            pendingInvites.clear()
                            pendingInvites.addAll(list)
                        }
                    }

                }
            }
            8 -> {
                (owner as ProfileLiveRoomView).run {
                    // Releases the player before hiding the view; GONE also frees the view's
                    // layout space.
                    destroyPlayer()
                    visibility = View.GONE
                }
            }
            9 -> {
                with(owner as RoomHeaderBinding) {
                    // Flips the expanded flag and treats an unknown state as collapsed: null or
                    // false gives true, and true gives false.
                    setExpanded(mExpanded?.not() ?: true)
                }
            }
            10 -> {
                with(owner as GameLastMessageView) {
                    // Drops any queued hideRunnable on this view, so it does not run again after
                    // this manual hide.
                    removeCallbacks(hideRunnable)
                    visibility = View.GONE
                }
            }
            11 -> {
                // A null token makes removeCallbacksAndMessages clear every pending callback and
                // message on that handler. The popup, if there is one, is dismissed afterwards.
                with(owner as BelmeNexHolder) {
                    (handler as Handler).removeCallbacksAndMessages(null)
                    (popupWindow as PopupWindow?)?.dismiss()
                }
            }
            12 -> {
                with((owner as EditProfileRootFragment)) {
                    // This is the same toggle as branch 6, here on the root edit screen's binding,
                    // which also must not be null.
                    with(binding!!) {
                        checkBox.isChecked = !checkBox.isChecked
                    }
                }
            }
            13 -> {
                with(owner as FollowersFragment) {
                    viewModel.refresh()
                }
            }
            14 -> {
                AppUtils.finishActivityIfRoot(owner as DiamondHomeFragment)
            }
            15 -> {
                with(owner as LiveAlertDialog) {
                    // Nothing happens unless the dialog is cancelable and showing and its behavior
                    // is a TopSheetBehavior in state 3; in that case the state is set to 5. A null
                    // behavior or one of another type yields null from the safe cast and is
                    // ignored.
                    if (isCancelable && isShowing) {
                        val sheetBehavior = behavior as? TopSheetBehavior?
                        if (sheetBehavior?.state == 3) {
                            sheetBehavior.setState(5)
                        }
                    }
                }
            }
            16 -> {
                (owner as Provider).run {
                    invoke()
                }
            }
            17 -> {
                (owner as ProfilePhoneInputView).run {
                    // A null clickListener makes the click a no-op.
                    clickListener?.invoke()
                }
            }
            18 -> {
                AppUtils.isAtRootDestination(owner as LuckyGiftRewardDialog)
            }
            19 -> {
                with(owner as SeatsExpanderView) {
                    // This is a two-way toggle: Expanded becomes Collapsed, and every other state
                    // becomes Expanded.
                    state = when(state) {
                        SeatsExpanderView.State.Expanded -> SeatsExpanderView.State.Collapsed
                        else -> SeatsExpanderView.State.Expanded
                    }
                    // update runs before the listener, so the listener is told the new state only
                    // after update has run.
                    update()
                    listener?.invoke(state)
                }
            }
            20 -> {
                (owner as NotificationPermissionDialog).run {
                    // Only the cancel and enable buttons act, and a click from a view with any
                    // other id does nothing. Each button dismisses the dialog before running its
                    // callback, and either callback may be null.
                    when(view.id) {
                        R.id.btnCancel -> {
                            dismiss()
                            secondaryStyle?.invoke()
                        }
                        R.id.btnEnable -> {
                            dismiss()
                            primaryStyle?.invoke()
                        }
                    }
                }
            }
            21 -> {
                (owner as NudgeRewardGariView).run {
                    dispatchReward()
                }
            }
            22 -> {
                (owner as ImageViewerActivity).run {
                    finish()
                }
            }
            23 -> {
                with(owner as NudgeDiamondsOfferView) {
                    loaded = true
                    updateVisibility(false)
                }
            }
            24 -> {
                (owner as MoreRoomsDialog).run {
                    // Closes the sheet the same way as branch 15, but with a RightSheetBehavior
                    // and without the isCancelable check.
                    if (isShowing) {
                        val sheetBehavior = sheetBehavior as? RightSheetBehavior?
                        if (sheetBehavior?.state == 3) {
                            sheetBehavior.setState(5)
                        }
                    }
                }
            }
            25 -> {
                // Resets the screen, items and call state and reloads, once a profile is loaded.
                (owner as AbstractProfileFragment).refreshProfile()
            }
            26 -> {
                with((owner as VelveTraSessionHistoryActivity)) {
                    finish()
                }
            }
            27 -> {
                (owner as SelveRenFactory).invoke()
            }
            28 -> {
                (owner as RoomsStubActivity).run {
                    finish()
                }
            }
            else -> {
                (owner as AddToSeatDialog).run {
                    // Closes the dialog even if its host has already saved its state.
                    dismissAllowingStateLoss()
                }
            }
        }
    }
}
