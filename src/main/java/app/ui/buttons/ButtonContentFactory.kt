/*
 * Supplies composable text content for buttons, with the type fixed at construction choosing
 * between two variants. Both variants read labelLarge from the current Typography and hand the
 * text and style to f0_2.b. The companion object keeps one shared instance per type, which works
 * because an instance carries no state beyond its type.
 */
package app.ui.buttons

import io.garbebex.app.R

import androidx.compose.material3.f0_2
import androidx.compose.material3.h_2
import androidx.compose.material3.k0_2
import androidx.compose.runtime.Composer
import app.ui.util.UiHelpers
import runtime.UnitResult
import functions.ContentFunction3
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography

class ButtonContentFactory(private val type: Int) : ContentFunction3 {

  override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
    val composer = composerArg as Composer
    val changed = (changedArg as Number).toInt()
    when (type) {
      0 -> {
        // The text is emitted unless the change flags masked with 17 equal 16 and the composer is
        // skipping; in that case skipToGroupEnd skips the group and keeps what was composed
        // before.
        if((changed and 17) != 16 || !composer.skipping) {
          f0_2.b(
            UiHelpers.stringResource(R.string.invite_via_link, composer),
            null,
            0L,
            0L,
            null,
            0L,
            null,
            null,
            0L,
            2,
            false,
            1,
            0,
            (composer.consume(k0_2.a) as Typography).labelLarge,
            composer,
            0,
            3120,
            55294)
        } else {
          composer.skipToGroupEnd()
        }
      }
      else -> {
        if((changed and 17) != 16 || !composer.skipping) {
          // Unlike type 0, this variant takes its text from a numeric resource id and passes a
          // colour read from h_2.a (the colour scheme's primary).
          val text = UiHelpers.stringResource(2132018954, composer)
          val style = (composer.consume(k0_2.a) as Typography).labelLarge
          f0_2.b(
            text,
            null,
            (composer.consume(h_2.a) as ColorScheme).primary.value.toLong(),
            0L,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            style,
            composer,
            0,
            0,
            65530)
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
    return UnitResult.INSTANCE
  }

  companion object {

    @JvmField
    val BUTTON = ButtonContentFactory(0)

    @JvmField
    val OUTLINED_BUTTON = ButtonContentFactory(1)

  }

}
