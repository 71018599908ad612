/*
 * Binds a divider row's view to DividerBinding2; the !! throws if the view has no such binding.
 */
package app.divider

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.DividerBinding2
import app.delegate.ItemHolder

class DividerViewHolder(
    itemView: View
) : ItemHolder(itemView) {

    val binding = DataBindingUtil.bind<DividerBinding2>(itemView)!!

}
