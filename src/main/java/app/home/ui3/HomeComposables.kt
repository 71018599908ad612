/*
 * Holds reusable composable slot lambdas for the home screen: two button labels whose text comes
 * from string resources, and a rating banner. The banner reads maxWidth and maxHeight from its
 * BoxWithConstraints scope, so it must be passed as that box's content.
 */
package app.home.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.appColors
import theme.appTypography

/**
 * The lambdas are vals on a single object, so each is created once and shared wherever it is used
 * as a slot. In the banner, both gradient points lie on the bottom edge, so the gradient runs
 * horizontally. At a width of 1000 px it starts near x 36.8 and ends near x 725.9. It stays solid
 * light blue until 73% of that span, then fades to transparent.
 */
internal object HomeComposables {

    // Label of the filled button
    val buttonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2132019087),
            style = MaterialTheme.typography.titleSmall
        )
    }

    // Gradient banner with a title and a stars icon; the gradient is laid out from the available size
    val ratingBanner: @Composable BoxWithConstraintsScope.() -> Unit = {
        val density = LocalDensity.current
        val widthPx = with(density) { maxWidth.toPx() }
        val heightPx = with(density) { maxHeight.toPx() }
        val brush = Brush.linearGradient(
            0.73f to Color(0xFFDBEAFF),
            1.0f to Color(0x00FFFFFF),
            start = Offset(0.036829267f * widthPx, heightPx),
            end = Offset(widthPx * 0.7258537f, heightPx)
        )
        Row(
            modifier = Modifier
                .background(brush, MaterialTheme.shapes.small)
                .padding(start = 32.dp, top = 18.dp, end = 28.dp, bottom = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title uses the banner content color and the bannerTitle style. The Row already
            // centers its children vertically.
            Text(
                text = stringResource(2132019096),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = MaterialTheme.colorScheme.appColors().banner.content,
                style = MaterialTheme.typography.appTypography().bannerTitle
            )
            // The stars icon reuses the title's content color at 15% alpha. It is a 20 dp square
            // placed 3 dp after the title.
            Icon(
                painter = painterResource(2131232504),
                contentDescription = "Stars",
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.appColors().banner.content.copy(alpha = 0.15f)
            )
        }
    }

    // Label of the outlined button
    val outlinedButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2132019103),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
