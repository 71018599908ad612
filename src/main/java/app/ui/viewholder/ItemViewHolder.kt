/*
 * Holds the data binding for a profile action row. The !! makes construction throw if the view has
 * no binding.
 */
package app.ui.viewholder

import androidx.databinding.DataBindingUtil
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ProfileActionBinding

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = DataBindingUtil.bind<ProfileActionBinding>(itemView)!!
}
