package battleaudience

import app.databinding3.BattleMemberRowBinding
import app.delegate.ItemHolder

/**
 * A battle audience row of MemberListDelegate (kind 0). [item] is the delegate's isEditable flag,
 * which picks the audience icon and the name colour.
 */
class BattleAudienceHolder(val binding: BattleMemberRowBinding, val item: Boolean) : ItemHolder(binding.root)
