// A stand-in for Compose's empty Modifier under the name that the app's code uses (app.factory.BaseModifier): the
// modifier that adds nothing (uicore.ModifierCompanion and app.factory.ModifierCompanion name it too); each call hands on to Modifier's companion, so `then` gives the other modifier.
package app.factory

import androidx.compose.ui.Modifier

class BaseModifier private constructor() : Modifier by Modifier {
    override fun toString(): String = "Modifier"

    companion object {
        @JvmField
        val INSTANCE: BaseModifier = BaseModifier()

        /** The same one modifier, under the lower-case name some callers use. */
        @JvmStatic
        val instance: BaseModifier
            get() = INSTANCE
    }
}
