package host

import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * The room screen the member admin sheet reports ban changes to (MembersAdminDialog's banListener:
 * the resumed fragment under its parent); SwitchFunction2 kind 17 calls it with true after an
 * unban, false after a ban.
 */
interface HostFragment {
    fun onBanChanged(participant: ChatParticipant, isUnbanned: Boolean)
}
