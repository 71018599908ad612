package io.garbebex.valtara.ui.battle.invitation.sent

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.K_2
import app.battle.model.BattleMemberSlot
import app.common.viewmodel.AppViewModel
import io.garbebex.valtara.component.live.battle.BattleManager
import io.garbebex.valtara.domain.entity.battle.BattleMember
import ui.flow.collectors.ScreenEventCollector

/**
 * Backs PrinoTroSentDialog, the sheet of a battle invitation this room sent. The extensions beside
 * it load the invited member (loadPairingState), follow the room's battle events and cancel the
 * invite; every slot posted to [inviteSentEvent] closes the sheet.
 */
class PrinoTroSentViewModel internal constructor(
    application: Application,
    internal val repository: BattleManager
) : AppViewModel(application) {

    // The invited member, whose room the cancel request names.
    val inviteState = K_2<BattleMember>()

    // The second member of the invitation. GUESS: typed as a member too.
    val inviteDetails = K_2<BattleMember>()

    val inviteErrors = K_2<String>()

    // Written by ScreenEventCollector kind 1 (a member joined or left, the battle cancelled or
    // expired) and by cancelInvite; the dialog observes it as inviteSentEvent.
    val _battleMemberEventLiveData = K_2<BattleMemberSlot>()

    val inviteSentEvent: K_2<BattleMemberSlot>
        get() = _battleMemberEventLiveData

    fun loadString(@StringRes id: Int): String = getString(id)

    /** Hands each room event to ScreenEventCollector kind 1, which turns it into a slot. */
    suspend fun onRoomEventCollected(event: Any?) {
        ScreenEventCollector(this, 1).emit(event)
    }
}
