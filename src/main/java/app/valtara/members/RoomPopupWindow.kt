/*
 * Builds a popup window whose content is one of two data-binding layouts, chosen by kind.
 */
package app.valtara.members

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import app.databinding3.LinearRowsBinding
import app.databinding3.RoomListBinding

class RoomPopupWindow(val context: Context, kind: Int) : PopupWindow(context) {
    val binding: ViewDataBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Kind 1 uses the room list layout and any other kind uses the linear rows layout. Both
        // inflate with no parent, and binding keeps the generic type, so callers must cast it.
        when(kind) {
            1 -> {
                binding = RoomListBinding.inflate(inflater, null, false)
                contentView = binding.root
            }
            else -> {
                binding = LinearRowsBinding.inflate(inflater, null, false)
                contentView = binding.root
            }
        }
    }
}
