/*
 * Holds a list row view together with its text data binding, created once at construction.
 */
package app.data.source

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.SingleTextBinding
import app.delegate.ItemHolder

class FeedFilterViewHolder(view: View) : ItemHolder(view) {

    /**
     * The non-null assertion throws at construction if the view has no binding attached.
     */
    val binding: SingleTextBinding = DataBindingUtil.bind<SingleTextBinding>(view)!!
}
