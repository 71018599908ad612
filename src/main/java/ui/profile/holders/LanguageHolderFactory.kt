/*
 * Creates the rows of an ItemListAdapter list. Every view type inflates item_app_lang_layout as an
 * ItemLabelBinding and wraps it in a DetailsViewHolder built with the ContextHolder presenter,
 * which puts that holder into its language-row mode, type 0, with no check of the view type.
 */
package ui.profile.holders

import io.garbebex.app.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import list.ItemListAdapter
import app.onboarding.binding.ItemLabelBinding
import recycler.RecyclerItemHolder
import app.inapp.support.ContextHolder
import app.languages.LanguageOption

class LanguageHolderFactory(
    val presenter: ContextHolder
) : ItemListAdapter<Any, RecyclerItemHolder>() {

    /** The row tapped last (ClickDispatcher kind 14); the language dialog clears it when it closes. */
    var lastClickedEntry: LanguageOption? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemLabelBinding>(
            inflater, R.layout.item_app_lang_layout, parent, false
        )
        return DetailsViewHolder(binding, presenter)
    }
}
