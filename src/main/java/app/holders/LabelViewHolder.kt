package app.holders

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.LabelBinding
import app.recycler.RecyclerItemHolder
import app.valtara.members.RoomPopupWindow

/**
 * A text-label row of a RoomPopupWindow list. Keeps the popup, which a row click dismisses.
 */
class LabelViewHolder(val popup: RoomPopupWindow, itemView: View) : RecyclerItemHolder(itemView) {

    /**
     * Binds the already-inflated item view instead of inflating a new one.
     */
    val binding: LabelBinding = DataBindingUtil.bind<LabelBinding>(itemView)!!
}
