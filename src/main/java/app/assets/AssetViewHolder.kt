package app.assets

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.AbstractRecyclerListBinding
import app.recycler.RecyclerItemHolder

/**
 * One asset type's row in the store list (MultiTypeAdapter mode 4): a title and a horizontal list
 * of that type's assets, over the item_asset_list view.
 */
class AssetViewHolder(view: View) : RecyclerItemHolder(view) {

    /**
     * Binds the already-inflated item view instead of inflating a new one.
     */
    val binding: AbstractRecyclerListBinding = DataBindingUtil.bind<AbstractRecyclerListBinding>(view)!!
}
