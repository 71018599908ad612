/*
 * Holds the data binding for a room asset row. The !! makes construction throw if the view has no
 * binding.
 */
package app.ui.holder

import androidx.databinding.DataBindingUtil
import android.view.View
import recycler.RecyclerItemHolder
import app.databinding3.RoomAssetItemBinding

class SectionViewHolder(itemView: View) : RecyclerItemHolder(itemView) {

    internal val binding = DataBindingUtil.bind<RoomAssetItemBinding>(itemView)!!
}
