package formatting

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource

/**
 * Helpers that the game screens call under one name (formatting.CompactNumberFormatter): a number in
 * compact form, a vector drawable resource as an ImageVector, and a rotated modifier. Only the members
 * its Kotlin callers use so far.
 */
object CompactNumberFormatter {
    /** The count in short form ("999", "1.2k", "1M"), as formatCount gives it. */
    @JvmStatic
    fun format(value: Int): String = value.toLong().formatCount()

    /** The vector drawable id of the composition's context, loaded with its theme. */
    @JvmStatic
    fun vectorResource(id: Int, changed: Int, composer: Composer): ImageVector {
        val context = composer.consume(LocalContext) as Context
        return ImageVector.vectorResource(context.theme, context.resources, id)
    }

    @JvmStatic
    fun rotate(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}
