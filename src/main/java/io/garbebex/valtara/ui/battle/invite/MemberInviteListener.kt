package io.garbebex.valtara.ui.battle.invite

import io.garbebex.valtara.domain.entity.battle.BattleMember

/** What a member row's invite button calls with that row's member (PrinoTroHolder.invite). */
fun interface MemberInviteListener {
    fun invoke(member: BattleMember)
}
