package badges

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.time.format.DurationFormatter

/**
 * The body of UiHelpers.TimeBadge: the time left that [time] reads (milliseconds, as the buffer countdown publishes it)
 * as mm:ss (hours in front once there are any, as DurationFormatter writes it), with [horizontalPadding] dp at each
 * side. A tap runs [onClick] when one is given.
 */
class BadgeContent(
    private val horizontalPadding: Int,
    private val time: () -> Long,
    private val onClick: (() -> Unit)?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        @Suppress("UNCHECKED_CAST")
        (badgeText as androidx.compose.runtime.internal.ComposableLambda)(horizontalPadding, time, onClick, composer, 0)
    }
}

private val badgeText: @Composable (Int, () -> Long, (() -> Unit)?) -> Unit = { horizontalPadding, time, onClick ->
    val seconds = time() / 1000L
    val modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Text(
        text = DurationFormatter.formatDuration1(seconds, seconds >= 3600, true),
        modifier = modifier.padding(horizontal = horizontalPadding.dp),
    )
}
