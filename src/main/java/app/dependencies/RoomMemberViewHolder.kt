/*
 * List row holder that binds its view to an avatar-label data binding when it is created.
 */
package app.dependencies

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.AvatarLabelBinding
import app.delegate.ItemHolder

class RoomMemberViewHolder(
    view: View,
    private val selectable: Boolean
) : ItemHolder(view) {

    /**
     * The !! throws at construction if the bind call yields null.
     */
    private val binding: AvatarLabelBinding = DataBindingUtil.bind<AvatarLabelBinding>(view)!!
}
