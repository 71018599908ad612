/*
 * Fills a data-bound seat row from one SeatItem, showing the name, status text and game icon, and
 * passes taps on the seat to an optional callback.
 */
package app.room.seat

import androidx.databinding.DataBindingUtil
import android.view.View
import androidx.core.view.isVisible
import app.databinding3.RoomSeatBinding
import app.delegate.ItemHolder
import app.rooms.ui.RoomClickListener

class SeatViewHolder(view: View) : ItemHolder(view) {
    /**
     * The !! makes construction fail if bind returns null for this view.
     */
    val binding: RoomSeatBinding = DataBindingUtil.bind<RoomSeatBinding>(view)!!

    fun bind(item: SeatItem, dependencies: DependencyHolder?) {
        val seat = item.seat
        binding.roomSeat = seat
        binding.nameView.text = seat.participant.name
        // string resource formatted with the seat id
        binding.statusView.text = itemView.context.getString(2132017469, seat.id)
        // The game icon is shown only for player seats; otherwise it is hidden, which in Kotlin's
        // isVisible means GONE.
        binding.ivGame.isVisible = seat.isPlayerSeat
        // With a null holder or a null dependency the tap does nothing; otherwise the tapped seat
        // is the callback's argument.
        binding.seatView.setOnClickListener { dependencies?.dependency?.invoke(seat) }
        // Applies the roomSeat variable at once instead of on the next frame, so a recycled row
        // shows the new seat right after bind.
        binding.executePendingBindings()
    }
}
