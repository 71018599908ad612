package purchase2

import app.diamonds.currency.DiamondHomeIntentFactory
import io.garbebex.valtara.ui.audio.waitlist.boost_position.BoostPositionDialog
import provider.Provider
import scope.getScope

/**
 * The type is fixed at construction, so every call on one supplier yields the same kind of object.
 */
class BoostPositionSupplier(internal val dialog: BoostPositionDialog, private val type : Int) : Provider {

    // Type 0 resolves the factory from the dialog's scope; any other type supplies the dialog itself
    override fun invoke(): Any {
        return when (type) {
            0 -> dialog.getScope().get<DiamondHomeIntentFactory>(DiamondHomeIntentFactory::class, null, null)
            else -> dialog
        }
    }
}
