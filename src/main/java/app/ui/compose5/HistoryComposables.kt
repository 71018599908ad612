/*
 * Composables for a missed-call history entry: a card wraps content showing the contact's name
 * with a missed badge above a formatted time. A separate label draws a round icon chosen by the
 * entry's call type. Each piece takes a Modifier so callers control size and placement.
 */
package app.ui.compose5

import io.garbebex.app.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import history.MissedCall as HistoryItem
import io.history.domain.entity.HistoryType
import palette.extendedColors
import theme.extendedTypography
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The card fills the available width and shows the entry content, but not the type label, on an
 * onPrimary-colored surface.
 */
@Composable
fun HistoryCard(modifier: Modifier = Modifier, model: HistoryItem) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.small,
        color = MaterialTheme.colorScheme.onPrimary,
        shadowElevation = 1.dp
    ) {
        HistoryEntryContent(Modifier, model)
    }
}

@Composable
fun HistoryEntryContent(modifier: Modifier, entry: HistoryItem) {
    // Stacks the name line above the time with a 2dp gap, using the profile bio name as the text.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(2.dp)) {
        StatusLine(status = entry.profile.bio.name)
        TimeText(time = entry.time)
    }
}

@Composable
fun HistoryTypeLabel(modifier: Modifier, entry: HistoryItem) {
    Box(modifier) {
        // Only the chat, video call (SelveRen), audio call and gift types map to an icon and
        // description; any other type yields null and the Box stays empty.
        val types = when (entry.callType) {
            HistoryType.Chat -> Pair(painterResource(R.drawable.ic_chat), "Chat")
            HistoryType.SelveRen -> Pair(painterResource(R.drawable.ic_video_call), "Video Call")
            HistoryType.AudioCall -> Pair(painterResource(R.drawable.ic_audio_call), "Audio Call")
            HistoryType.Gift -> Pair(painterResource(R.drawable.ic_gift), "Gift")
            else -> null
        }

        types?.let { (icon, typeText) ->
            val colorScheme = MaterialTheme.colorScheme

            // first: background behind the icon, second: icon tint
            val typeColor = when (entry.callType) {
                HistoryType.Gift -> Pair(colorScheme.extendedColors().highlight.container, colorScheme.secondary)
                else -> Pair(colorScheme.extendedColors().regular.container, colorScheme.primary)
            }
            // The circle background is applied before padding, so the 32dp circle stays full size
            // and the icon draws in the 16dp inside it.
            Icon(
                icon,
                typeText,
                Modifier
                    .size(32.dp)
                    .align(Alignment.Center)
                    .background(typeColor.first, CircleShape)
                    .padding(8.dp),
                tint = typeColor.second
            )
        }
    }
}

@Composable
fun StatusLine(
    modifier: Modifier = Modifier,
    status: String
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the name all the width left over after the badge, and it is cut to one
        // ellipsized line, so a long name never pushes the badge out.
        Text(
            text = status,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge
        )
        // The missed badge is drawn on every StatusLine, whatever status text is passed.
        Row(
            Modifier
                .background(MaterialTheme.colorScheme.tertiary, MaterialTheme.shapes.extraLarge)
                .padding(start = 3.dp, top = 2.dp, end = 6.dp, bottom = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painterResource(R.drawable.ic_missed),
                "Missed icon",
                Modifier.size(12.dp),
                tint = MaterialTheme.colorScheme.onPrimary
            )
            Text(
                text = stringResource(R.string.history_missed),
                color = MaterialTheme.colorScheme.onPrimary,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.extendedTypography().caption
            )
        }
    }
}

@Composable
fun TimeText(
    modifier: Modifier = Modifier,
    time: Long
) {
    // Times of zero or below render nothing, so no empty text takes up space.
    if (time > 0) {
        // remember keeps one formatter across recompositions; "hh:mm a" gives a 12-hour time in
        // the default time zone, e.g. 14:05 formats as 02:05 PM.
        val timeFormatter: DateFormat = remember {
            SimpleDateFormat("hh:mm a", Locale.getDefault())
        }
        Text(
            text = timeFormatter.format(Date(time)),
            modifier = modifier,
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
