package memberlist

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.RoomMemberProfileBinding11
import recycler.RecyclerItemHolder

/**
 * A member row of the members list (item_room_member_audience, which the mapper binds to
 * RoomMemberProfileBinding2): the binding is made once per holder.
 */
class Holder(view: View) : RecyclerItemHolder(view) {
    val binding: RoomMemberProfileBinding11 = DataBindingUtil.bind<RoomMemberProfileBinding11>(view)!!
}
