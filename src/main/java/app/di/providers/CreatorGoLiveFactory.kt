/*
 * Supplies a dependency for a CreatorGoLiveDialog: kind 0 resolves GarbebexActivityNavigator from
 * the dialog's scope, and every other kind returns the dialog itself.
 */
package app.di.providers

import app.base3.GarbebexActivityNavigator
import app.di.Provider
import io.garbebex.valtara.ui.creator.CreatorGoLiveDialog

class CreatorGoLiveFactory(private val dialog: CreatorGoLiveDialog, private val kind: Int) :
    Provider {
    override fun invoke(): Any = when (kind) {
        0 -> dialog.scopeOf().resolve(GarbebexActivityNavigator::class, null, null)
        else -> dialog
    }
}
