/*
 * Box content showing a 26 dp icon button that runs onClick and draws a BadgeIconContent built
 * from count with variant 0.
 */
package ui.badge2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BadgedBoxContent(val count: Int, val onClick: () -> Unit) : @Composable BoxScope.() -> Unit {
    @Composable
    override fun invoke(p0: BoxScope) {
        // The count is passed straight through to the icon content.
        IconButton(
            onClick = onClick, modifier = Modifier.size(26.dp), content = BadgeIconContent(
                count,
                0
            )
        )
    }
}
