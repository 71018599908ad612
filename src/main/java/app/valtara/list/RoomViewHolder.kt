/*
 * Holds a list row view and binds it once at construction; the !! turns a null binding into an
 * exception.
 */
package app.valtara.list

import androidx.databinding.DataBindingUtil
import android.view.View
import app.databinding3.RoomShortItemBinding
import app.delegate.ItemHolder

class RoomViewHolder(itemView: View) :
    ItemHolder(itemView) {

    val binding: RoomShortItemBinding =
        DataBindingUtil.bind<RoomShortItemBinding>(itemView)!!
}
