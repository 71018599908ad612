// Compose's colorResource in the form that takes the composer (colors.ColorResources): the colour of the
// composition's context, packed in a Long as Compose holds it.
package colors

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

object ColorResources {
    @JvmStatic
    fun colorResource(id: Int, composer: Composer): Long {
        val context = composer.consume(LocalContext) as Context
        return Color(ContextCompat.getColor(context, id)).value.toLong()
    }
}
