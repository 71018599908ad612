/*
 * Renders a single text from the FontFamily_Medium string resource with no explicit style, and
 * skips the group when nothing changed.
 */
package app.telvilio

import io.garbebex.app.R

import androidx.compose.runtime.Composer
import functions.ContentFunction3
import text.LinkResult

object TelviLioPlaceholder : ContentFunction3 {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Render unless nothing changed and the composer may skip.
        if (changed and 17 != 16 || composer.skipping.not()) {
            LinkResult.renderText(null, null, R.string.FontFamily_Medium, null, composer, 0, 11)
        } else composer.skipToGroupEnd()
        return Unit
    }
}
