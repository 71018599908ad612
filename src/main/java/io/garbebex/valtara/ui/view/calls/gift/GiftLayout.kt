/*
 * Hosts a room's gift effect overlay, exposes the gift it last rendered, and shows the overlay
 * only while the room is joined.
 */
package io.garbebex.valtara.ui.view.calls.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding3.GiftOverlayBinding
import app.room.asset2.GiftRequest
import io.valtara.domain.entity.RoomConnectionState

class GiftLayout : ConstraintLayout {

    val binding: GiftOverlayBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = GiftOverlayBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun isInEditMode(): Boolean {
        return true
    }

    /**
     * Read from the effect view on every access and not cached.
     */
    val lastGift: GiftRequest?
        get() = binding.giftEffectView.getLastRenderingGift()

    fun setState(state: RoomConnectionState) {
        val effectView = binding.giftEffectView
        // INVISIBLE rather than GONE keeps the overlay's space in the layout for every state other
        // than JOINED.
        effectView.visibility =
            if (state === RoomConnectionState.JOINED) View.VISIBLE else View.INVISIBLE
    }
}
