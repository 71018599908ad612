package roommembers

import app.databinding3.RoomMemberRowBinding
import app.delegate.ItemHolder

/**
 * A room member row of MemberListDelegate (kind 1). [selectable] is the delegate's isEditable: a
 * selectable row hides its approve button.
 */
class RoomMemberHolder(val binding: RoomMemberRowBinding, val selectable: Boolean) : ItemHolder(binding.root)
