// Compose's stringResource in the form that takes the composer (stringres.StringResources.string): the string of the
// composition's context resources (LocalConfiguration is read first, so a configuration change recomposes).
package stringres

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

object StringResources {
    @JvmStatic
    fun string(id: Int, composer: Composer): String {
        composer.consume(LocalConfiguration)
        val context = composer.consume(LocalContext) as Context
        return context.resources.getString(id)
    }

    // The same call under the other shrunk member names the app's code uses (GUESS: one function, stringResource(id)).
    @JvmStatic
    fun get(id: Int, composer: Composer): String = string(id, composer)

    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = string(id, composer)

    // stringResource(id, *formatArgs): the string formatted with the arguments.
    @JvmStatic
    fun format(id: Int, formatArgs: Array<Any>, composer: Composer): String {
        composer.consume(LocalConfiguration)
        val context = composer.consume(LocalContext) as Context
        return context.resources.getString(id, *formatArgs)
    }
}
