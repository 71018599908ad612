/*
 * Bottom sheet offering actions on one seat, taken from navigation arguments, that forwards each
 * tapped action to a SeatEditListener. onAttach picks the listener from the fragments
 * collectFragments returns for the parent fragment. onViewCreated binds the seat, the all-locked
 * flag and this dialog as mSeatDialog into the layout, and onClick maps button ids to listener
 * calls. If no resumed listener was found, clicks do nothing.
 */
package io.garbebex.valtara.ui.audio.seats

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.valtara.membersheet.BaseBottomSheet
import app.databinding3.SeatEditBinding
import factories.DefaultViewModelInitializer
import fragmentutils.collectFragments
import fragmentutils.isAtRootDestination
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.RoomSeatState
import kotlin.LazyThreadSafetyMode
import kotlin.collections.firstOrNull
import producers.OwnerProducer
import app.valtara.seats.CylaRaEditSeatDialogArgs
import app.valtara.seats.SeatEditListener

/**
 * Opens seat editing options such as invite to seat
 */
class CylaRaEditSeatDialog : BaseBottomSheet<SeatEditBinding>(R.layout.seat_edit), View.OnClickListener {

    private val navArgs by this.navArgs<CylaRaEditSeatDialogArgs>()
    private val args: CylaRaEditSeatDialogArgs
        get() = navArgs

    private val viewModel by lazy(LazyThreadSafetyMode.NONE, DefaultViewModelInitializer(this, OwnerProducer(this, 13), 8))

    private var listener: SeatEditListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolved once per attach: the first fragment that implements SeatEditListener and is
        // resumed at this moment wins; if none is resumed, listener stays null.
        listener = collectFragments(parentFragment)
            .mapNotNull { fragment -> (fragment as? SeatEditListener)?.takeIf { fragment.isResumed } }
            .firstOrNull()
    }

    override fun getTheme() = R.style.CylaRaSeatOptionsTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding as SeatEditBinding) {

            // Lets the binding observe lifecycle-aware data for as long as the view's lifecycle
            // lasts, not the dialog's.
            setLifecycleOwner(viewLifecycleOwner)

            mSeatDialog = this@CylaRaEditSeatDialog
            setSeat(args.seat)
            setMuted(args.isAllLocked)
            val seatChangePermission = args.seatChangePermission
            with(group) {
                // The group shows only when the permission grants mic management; a
                // SeatChangePermission built from a mask without bit 0x0004 hides it.
                isVisible = seatChangePermission.canManageMic
            }
        }
    }

    override fun onClick(view: View) {
        isAtRootDestination()
        when (view.id) {
            R.id.btSeatOptionsResetSeat -> {
                listener?.onSeatRemoved(args.seat)
            }
            R.id.btSeatOptionsLockUnlock -> {
                // The second argument is true only when the seat's state is Open, and false for
                // any other state.
                listener?.onSeatPermissionToggled(args.seat, args.seat.state == RoomSeatState.Open)
            }
            R.id.btSeatOptionsMuteUnMute -> {
                // Sends the inverse of the flag the dialog was opened with; args are not updated,
                // so a repeated tap in the same dialog sends the same value.
                listener?.onAllLockedChanged(!args.isAllLocked)
            }
            R.id.btSeatOptionsInviteSpeak -> {
                listener?.onSeatSelected(args.seat)
            }
        }
    }
}
