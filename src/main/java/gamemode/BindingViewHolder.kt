/*
 * Binds TitleTextBinding2 to itemView once, when the holder is constructed.
 */
package gamemode

import android.view.View
import app.databinding3.TitleTextBinding2
import app.delegate.ItemHolder

class BindingViewHolder(itemView: View) : ItemHolder(itemView) {
    val binding: TitleTextBinding2 = TitleTextBinding2.bind(itemView)
}
