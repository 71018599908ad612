/*
 * Function objects that return a PrinoTroMembersDialog, or an AccountRepository resolved through
 * it.
 */
package prinotro

import account.AccountRepository
import io.garbebex.valtara.ui.battle.invite.PrinoTroMembersDialog
import org.koin.android.ext.android.get

object PrinoTroProvider {

    class Members(private val dialog: PrinoTroMembersDialog) : () -> PrinoTroMembersDialog {
        override fun invoke(): PrinoTroMembersDialog {
            return dialog
        }
    }

    class ChatRepo(private val dialog: PrinoTroMembersDialog) : () -> AccountRepository {

        override fun invoke(): AccountRepository {
            // A Koin lookup is done on the dialog at every call.
            return dialog.get<AccountRepository>()
        }
    }
}
