/*
 * Binds the framed text layout once, when the item view is wrapped.
 */
package bet.adapter

import android.view.View
import app.databinding3.FramedTextBinding
import app.delegate.ItemHolder

class GameBetViewHolder(view: View) : ItemHolder(view) {

    val binding: FramedTextBinding = FramedTextBinding.bind(view)

}
