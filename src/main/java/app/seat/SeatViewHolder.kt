/*
 * Binds one room seat row. The constructor resizes the container, the seat image, the padding and
 * the action text for LARGE or SMALL seats, using dimension resources read through dimenPixels.
 * bindSeat then sets the data-binding seat, the optional text bindings and a click listener for
 * the bound seat, and flushes the binding.
 */
package app.seat

import io.garbebex.app.R

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import app.chat.animation.TextBinder
import app.databinding5.SeatRowBinding
import app.delegate.ItemHolder
import views.setMargins
import app.ui.dispatch.ClickActionListener
import app.util.pxToSp
import io.garbebex.valtara.domain.entity.HolderSize

class SeatViewHolder(
    view: View,
    holderSize: HolderSize
) : ItemHolder(view) {

    val binding = SeatRowBinding.bind(view)

    /**
     * Runs once per holder, so a holder keeps its size for life; a different HolderSize needs a
     * new holder.
     */
    init {
        when (holderSize) {
            HolderSize.LARGE -> {
                binding.seatContainer.updateLayoutParams {
                    width = dimenPixels(R.dimen._70)
                    height = dimenPixels(R.dimen._70)
                }
                binding.roomSeat.updateLayoutParams {
                    width = dimenPixels(R.dimen._47)
                    height = dimenPixels(R.dimen._47)
                }
                val padding = dimenPixels(R.dimen._8)
                binding.roomSeat.setPadding(padding, padding, padding, padding)
                binding.tvAction.apply {
                    setMargins(top = dimenPixels(R.dimen._vertical_margin_14))
                    // The Kotlin textSize setter takes sp, so the pixel dimension is converted
                    // back with pxToSp.
                    textSize = dimenPixels(R.dimen._sp_12).pxToSp()
                    setTextColor(ContextCompat.getColor(view.context, R.color.app_white))
                }
            }
            HolderSize.SMALL -> {
                binding.seatContainer.updateLayoutParams {
                    width = dimenPixels(R.dimen._55)
                    height = dimenPixels(R.dimen._55)
                }
                binding.roomSeat.updateLayoutParams {
                    width = dimenPixels(R.dimen._35)
                    height = dimenPixels(R.dimen._35)
                }
                binding.tvAction.apply {
                    setMargins(top = dimenPixels(R.dimen._vertical_margin_14))
                    textSize = dimenPixels(R.dimen._sp_10).pxToSp()
                    setTextColor(ContextCompat.getColor(view.context, R.color.app_surface))
                }
                val padding = dimenPixels(R.dimen._5)
                binding.roomSeat.setPadding(padding, padding, padding, padding)
            }
            // The medium seat keeps the sizes its layout gives.
            HolderSize.Medium -> Unit
        }
    }

    /**
     * getDimensionPixelOffset truncates the scaled value to an int.
     */
    fun dimenPixels(id: Int) = itemView.context.resources.getDimensionPixelOffset(id)

    fun bindSeat(item: RoomSeatItem, callbackHolder: CallbackHolder?, textBinder: TextBinder?, ownerColor: Int) {
        val seat = item.seat
        binding.seat = seat

        // A null textBinder skips both text calls, so this call leaves tvAction and tvSeatPos
        // untouched.
        textBinder?.bindText(seat, binding.tvAction)
        textBinder?.bindTextWithColor(seat, binding.tvSeatPos, ownerColor)

        // A new listener on each bind ties the click to this seat and callback holder, so a
        // recycled holder reports the newly bound seat.
        binding.roomSeat.setOnClickListener(
            ClickActionListener(
                20,
                callbackHolder,
                seat
            )
        )
        // Applies the binding now rather than on the next frame, so the row shows this seat before
        // it is laid out or recycled.
        binding.executePendingBindings()
    }
}
