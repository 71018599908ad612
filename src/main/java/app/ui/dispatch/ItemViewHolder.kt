/*
 * Recycler view holder that binds its item view to a RoomMemberBinding4 once at construction; a
 * view of another layout throws.
 */
package app.ui.dispatch

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.RoomMemberBinding4
import app.ui.recycler.BaseViewHolder

class ItemViewHolder(view: View) : BaseViewHolder(view) {
    val binding: RoomMemberBinding4 = DataBindingUtil.bind<RoomMemberBinding4>(view)!!
}
