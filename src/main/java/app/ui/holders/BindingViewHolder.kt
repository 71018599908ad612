/*
 * Holds a RecyclerItemHolder's view bound to WaitlistItemBinding, failing at creation if binding
 * returns null.
 */
package app.ui.holders

import androidx.databinding.DataBindingUtil
import android.view.View
import app.databinding3.WaitlistItemBinding
import c4.RecyclerItemHolder

class BindingViewHolder(view: View) : RecyclerItemHolder(view) {
    val binding: WaitlistItemBinding = DataBindingUtil.bind<WaitlistItemBinding>(view)!!
}
