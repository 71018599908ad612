/*
 * Row content for badges and buttons, chosen by variant. Variant 0 shows an empty white small
 * label and variant 1 a centered primary-colored title string. Any other value shows a centered
 * onPrimary title string.
 */
package ui.badge2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

class BadgeButtonContent(val variant: Int) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p0: RowScope) {
        when (variant) {
            0 -> Text(
                text = "", color = Color.White,
                style = MaterialTheme.typography.labelSmall
            )
            1 -> Text(
                text = stringResource(id = 2132018670),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center
            )
            else -> Text(
                text = stringResource(id = 2132018669),
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center
            )
        }
    }

    companion object {
        /**
         * Shared instances for the three variants. Variant is the only state, so any two objects
         * with the same variant draw alike and these can be reused instead of building new ones.
         */
        val BADGE: BadgeButtonContent = BadgeButtonContent(0)
        val OUTLINED_BUTTON: BadgeButtonContent = BadgeButtonContent(1)
        val BUTTON: BadgeButtonContent = BadgeButtonContent(2)
    }
}
