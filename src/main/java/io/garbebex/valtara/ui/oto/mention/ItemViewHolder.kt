package io.garbebex.valtara.ui.oto.mention

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.ContactItemBinding
import recycler.RecyclerItemHolder

/**
 * A row of the invite list (item_audio_room_invite_user): the contact to invite and its invite
 * button, bound once per holder.
 */
class ItemViewHolder(view: View) : RecyclerItemHolder(view) {
    val binding: ContactItemBinding = DataBindingUtil.bind<ContactItemBinding>(view)!!
}
