package formatting

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import java.util.Locale

/**
 * Helpers that the game screens call under one name (formatting.CompactNumberFormatter): a number in
 * compact form, a vector drawable resource as an ImageVector, and a rotated modifier. Only the members
 * its Kotlin callers use so far.
 */
object CompactNumberFormatter {
    /** The count in short form ("999", "1.2k", "1M"), as formatCount gives it. */
    @JvmStatic
    fun format(value: Int): String = value.toLong().formatCount()

    /**
     * A rate in the same short form: from 1000 up, or when whole, as formatCount gives it ("1.5k", "10"); below
     * 1000 with a fraction, one decimal ("12.5").
     */
    /** Sets [view]'s text to [text] as given and hands it back (the tip rows' call). */
    @JvmStatic
    fun format(view: android.widget.TextView, text: CharSequence): CharSequence {
        view.text = text
        return text
    }

    @JvmStatic
    fun format(value: Float): String =
        if (value >= 1000f || value == value.toLong().toFloat()) value.toLong().formatCount()
        else String.format(Locale.ROOT, "%.1f", value).removeSuffix(".0")

    /** The vector drawable id of the composition's context, loaded with its theme. */
    @JvmStatic
    fun vectorResource(id: Int, changed: Int, composer: Composer): ImageVector {
        val context = composer.consume(LocalContext) as Context
        return ImageVector.vectorResource(context.theme, context.resources, id)
    }

    @JvmStatic
    fun rotate(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}
