package astrokundli

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.CardTextBinding
import app.delegate.ItemHolder

/** Holds one kundli row (item_astro_selection_profile, ViewTypeAdapter kind 5). */
class AstroKundliHolder(view: View) : ItemHolder(view) {
    val binding: CardTextBinding = DataBindingUtil.bind<CardTextBinding>(view)!!
}
