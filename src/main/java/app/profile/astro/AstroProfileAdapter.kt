package app.profile.astro

import io.garbebex.app.R

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.recycler.RecyclerItemHolder
import io.garbebex.profile.ui.details.kundli.ProfileKundliFragment
import list.ItemListAdapter
import ui.profile.holders.DetailsViewHolder

class AstroProfileAdapter(
    val host: ProfileKundliFragment,
) : ItemListAdapter<Any, RecyclerItemHolder>() {

    /**
     * The rows shown (the plain list this adapter holds); setting it replaces the whole list, and
     * refresh redraws it.
     */
    var items: List<Any>
        @Suppress("UNCHECKED_CAST")
        get() = source as List<Any>
        set(value) {
            source = value.toMutableList()
        }

    fun refresh() = notifyDataSetChanged()

    /**
     * Every view type inflates the same teldetra row, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot stays false because the RecyclerView adds the row view to parent itself.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.item_astro_kundli,
                parent,
                false
            )
        return DetailsViewHolder(binding, host)
    }
}
