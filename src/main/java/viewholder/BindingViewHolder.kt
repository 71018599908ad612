/*
 * A row holder that binds a TextRowBinding to its view once, at construction.
 */
package viewholder

import app.databinding3.TextRowBinding
import android.view.View
import c4.m0_2

class BindingViewHolder(view: View) : m0_2(view) {

    val binding: TextRowBinding

    init {
        binding = TextRowBinding.bind(view)
    }
}
