/*
 * Adapts a row tap into an invitation request on the dialog's view model.
 */
package io.garbebex.valtara.ui.audio.invite

import io.garbebex.valtara.domain.entity.Contact

class ContactInviteHandler(private val dialog: CylaRaInviteUserDialog) : (Contact) -> Unit {
    override fun invoke(contact: Contact) {
        dialog.viewModel.inviteUser(contact)
    }
}
