package app.ui.diff

import androidx.databinding.DataBindingUtil
import android.view.View
import app.databinding3.TitleTextBinding
import app.selection.BindableItemHolder

/**
 * The title binding is created once at construction and reused across binds.
 */
class TextViewHolder(view: View) : BindableItemHolder(view) {
    val binding: TitleTextBinding = DataBindingUtil.bind<TitleTextBinding>(view)!!
}
