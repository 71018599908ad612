package app.dependencies

import android.view.View
import app.databinding3.AvatarLabelBinding
import app.delegate.ItemHolder

class RoomMemberViewHolder(
    view: View,
    private val selectable: Boolean
) : ItemHolder(view) {

    /**
     * Binds the passed view, so it must hold the AvatarLabelBinding layout.
     */
    private val binding: AvatarLabelBinding = AvatarLabelBinding.bind(view)
}
