/*
 * Returns, when invoked, the PollTextResolver from the dialog's scope if kind is 0, or the dialog
 * itself for any other kind.
 */
package app.audience.dialog

import app.polls.PollTextResolver
import callback.Provider
import config.getScope
import io.garbebex.valtara.ui.audio.members.audience.MembersAudienceDialog

internal class AudienceDialogProvider(
    val dialog: MembersAudienceDialog,
    private val kind: Int
) : Provider {

    override fun invoke(): Any {
        return when (kind) {
            0 -> dialog.getScope().get<PollTextResolver>(PollTextResolver::class, null, null)
            else -> dialog
        }
    }
}
