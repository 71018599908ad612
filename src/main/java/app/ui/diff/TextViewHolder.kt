/*
 * Item holder that binds its view to a TitleTextBinding at construction; a view of another layout
 * throws.
 */
package app.ui.diff

import androidx.databinding.DataBindingUtil
import android.view.View
import app.databinding3.TitleTextBinding
import app.delegate.ItemHolder

class TextViewHolder(view: View) : ItemHolder(view) {
    val binding: TitleTextBinding = DataBindingUtil.bind<TitleTextBinding>(view)!!
}
