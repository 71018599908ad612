/*
 * Supplies content for an AnimatedContent keyed on a loading flag. While loading, it shows a
 * message whose color pulses between dark gray and red; otherwise it shows a static image. The
 * receiver and Boolean parameter match AnimatedContent's content lambda, so a caller passes
 * instance directly as that lambda.
 */
package app.games.ui3

import io.garbebex.app.R

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

object LoadingContentLambda {

    /**
     * As an object field, this is one lambda instance shared by every user. isLoading is the
     * target state currently being shown.
     */
    val instance: @Composable AnimatedContentScope.(Boolean) -> Unit = { isLoading ->
        if (isLoading) {
            // Infinite transition to animate the text color
            val transition = rememberInfiniteTransition()
            // The color goes from dark gray to red in 1000 ms at a linear rate, then back again,
            // so a full cycle takes 2000 ms. The transition is remembered inside this branch, so
            // it is discarded when loading ends and restarts from dark gray next time.
            val backColor by transition.animateColor(
                initialValue = Color.DarkGray,
                targetValue = Color.Red,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 1000, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse
                )
            )
            Row(
                modifier = Modifier.fillMaxSize()
            ) {
                // fillMaxWidth together with center alignment centers the message across the row,
                // less the horizontal padding.
                Text(
                    text = stringResource(R.string.all_products_are_disabled),
                    modifier = Modifier.padding(horizontal = dimensionResource(id = 2131165549))
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically),
                    color = backColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        } else {
            // Otherwise show the icon
            Image(
                painter = painterResource(id = R.drawable.ic_add_plus_portrait),
                contentDescription = ""
            )
        }
    }
}
