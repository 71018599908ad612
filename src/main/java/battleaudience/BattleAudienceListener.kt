package battleaudience

import app.delegate.BindableItem

/** Called with a battle audience row's entry when its modify button is tapped (MemberListDelegate kind 0). */
fun interface BattleAudienceListener : BindableItem {
    fun invoke(item: BattleAudienceItem)
}
