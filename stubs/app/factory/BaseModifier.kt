// A stand-in for Compose's empty Modifier under the name that the app's code uses (app.factory.BaseModifier): the
// modifier that adds nothing; each call hands on to Modifier's companion, so `then` gives the other modifier.
package app.factory

import androidx.compose.ui.Modifier

class BaseModifier private constructor() : Modifier by Modifier {
    override fun toString(): String = "Modifier"

    companion object {
        @JvmField
        val INSTANCE: BaseModifier = BaseModifier()
    }
}
