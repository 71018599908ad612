package io.garbebex.valtara.ui.rating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Size of each star and the gap between stars, in dp, and how many stars the bar shows. */
data class RatingBarStyle(
    val starSize: Float = 28f,
    val spacing: Float = 0f,
    val starCount: Int = 5,
)

/**
 * A row of stars showing [rating]: stars up to the rating are filled with the primary colour, the
 * rest are dimmed. Tapping the n-th star reports n as the new rating.
 */
@Composable
fun RatingBar(
    rating: Float,
    onRatingChange: (Float) -> Unit,
    style: RatingBarStyle = RatingBarStyle(),
) {
    Row(horizontalArrangement = Arrangement.spacedBy(style.spacing.dp)) {
        for (star in 1..style.starCount) {
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                tint = if (star <= rating) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
                modifier = Modifier
                    .size(style.starSize.dp)
                    .clickable { onRatingChange(star.toFloat()) }
            )
        }
    }
}
