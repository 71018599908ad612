/*
 * Forwards the typing state to the scenario for the current room, whose state is cast to
 * InviteState.
 */
package io.valtara.domain.core.dm.controller

import invite.InviteState

internal suspend fun MessageControllerImpl.changeTypingBlock(isTyping: Boolean) {
    scenario.changeTyping((session.roomState as InviteState).roomId(), isTyping)
}
