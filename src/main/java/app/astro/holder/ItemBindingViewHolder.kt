package app.astro.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.ProfileCardBinding2
import app.delegate.ItemHolder

/** Holds one astro profile row (item_astro_delete_profile, ViewTypeAdapter kind 2). */
class ItemBindingViewHolder(view: View) : ItemHolder(view) {
    val binding: ProfileCardBinding2 = DataBindingUtil.bind<ProfileCardBinding2>(view)!!
}
