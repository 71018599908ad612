/*
 * Row holder that exposes a ButtonTextBinding bound to its already-inflated item view.
 */
package ui.view.holder

import android.view.View
import recycler.RecyclerItemHolder
import app.databinding3.ButtonTextBinding

internal class BindingViewHolder(
    view: View,
) : RecyclerItemHolder(view) {

    val binding: ButtonTextBinding = ButtonTextBinding.bind(view)
}
