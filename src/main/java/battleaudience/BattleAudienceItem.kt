package battleaudience

import app.delegate.SelectableItem
import app.diff.DiffItem
import io.profile.api.domain.entity.AstroProfile

/**
 * One battle audience entry of MemberListDelegate (kind 0): the member's profile ([astro]; numeric
 * id -1000 stands for the audience as a whole) and the [uuid] its avatar is keyed by.
 */
class BattleAudienceItem(val astro: AstroProfile, val uuid: String) : SelectableItem {
    override fun isSameAs(other: SelectableItem): Boolean = other is BattleAudienceItem && other.uuid == uuid

    override fun areContentsTheSame(other: DiffItem): Boolean = other is BattleAudienceItem && other.astro == astro
}
