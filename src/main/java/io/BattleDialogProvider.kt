package io

import account.AccountRepository
import functions.Provider
import injection.CursorUtil
import io.garbebex.valtara.ui.battle.BattleInitiationDialog

/**
 * Each instance serves one binding, picked by id, and creates nothing itself.
 */
class BattleDialogProvider(
    internal val dialog: BattleInitiationDialog,
    private val id: Int,
) : Provider {
    // id 0 resolves the repository from the dialog's scope, any other id yields the dialog itself
    override fun invoke(): Any = when (id) {
        0 -> CursorUtil.scopeOf(dialog).get<AccountRepository>(AccountRepository::class, null, null)
        else -> dialog
    }
}
