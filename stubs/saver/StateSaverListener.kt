// A stand-in for Compose's Saver under the name that the app's merged code uses (saver.StateSaverListener):
// restoreValue(scope, value) is Saver.save and transform(value) is Saver.restore, so an implementation can be
// handed to rememberSaveable as a Saver.
package saver

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

interface StateSaverListener : Saver<Any?, Any> {
    fun restoreValue(scope: SaverScope?, value: Any?): Any?

    fun transform(value: Any?): Any?

    override fun SaverScope.save(value: Any?): Any? = restoreValue(this, value)

    override fun restore(value: Any): Any? = transform(value)
}
