/*
 * Composable lambda that draws one snackbar. It resolves the snackbar colors from AppColors for
 * the current ColorScheme, wraps the data in SnackbarMessage content, and passes them with a
 * modifier to W_2.a. The dirty flags from p3 and the composer decide whether that work is skipped.
 */
package app.snackbar

import androidx.compose.foundation.layout.w
import androidx.compose.material3.W_2
import androidx.compose.runtime.Composer
import f0.d0
import androidx.compose.material3.ColorScheme
import messages.SnackbarMessage
import theme.AppColors
import app.ui.layout2.k_2

object SnackbarContent : (d0, Composer, Int) -> Unit {

    override fun invoke(
        p1: d0,
        p2: Composer,
        p3: Int
    ) {
        val snackbarData = p1
        val composer = p2
        var dirty = p3
        // Records whether the snackbar data changed since the last composition
        if (dirty and 0x6 == 0) {
            dirty = if (composer.f(snackbarData)) dirty or 0x4 else dirty or 0x2
        }
        // Skips only when the masked bits equal 18 and x() is true: p3 of 16 with unchanged data
        // gives 16 or 2, which is 18, while changed data sets 4 instead, giving 20, which draws.
        if (dirty and 0x13 == 18 && composer.x()) {
            composer.K()
        } else {
            val colorsLocal = androidx.compose.material3.h_2.a
            val containerColors = AppColors.resolve(composer.k(colorsLocal) as ColorScheme, composer).snackbar
            val contentColors = AppColors.resolve(composer.k(colorsLocal) as ColorScheme, composer).snackbar
            val modifier =
                w.d(k_2.a, 1.0F)
            val content = s0.e_2.b(
                1849718630,
                SnackbarMessage(
                    snackbarData,
                    3
                ), composer
            )
            W_2.a(
                modifier,
                null,
                null,
                null,
                containerColors.container,
                contentColors.content,
                0L,
                0L,
                content,
                composer,
                805306374, 414
            )
        }
    }
}
