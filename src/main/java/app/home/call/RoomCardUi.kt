/*
 * Compose pieces that draw a room as a card and as a compact header. RoomCard takes an explicit
 * media type if one is given and otherwise uses the room's own. It uses that type to pick the
 * owner's matching call offer, then stacks an avatar, the name, a ParticipantCount row and a
 * RoomMediaBadge. RoomHeader shows a smaller avatar ringed in the availability color, with a
 * StatusLabel laid over its bottom edge. Both get their colors from getAvailabilityStyle, and each
 * clickable area calls the fragment's openRoom with the room and the caller's media type, which is
 * null from the header.
 */
@file:JvmName("RoomCardUi")

package app.home.call

import io.garbebex.app.R

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.UiComponents
import app.ui.avatar.FallbackInfo
import app.notify.NotificationHelper
import app.support.utils.AppUtils
import theme.applyAppFont as toAppStyle
import app.ui.components.GradientButton
import io.garbebex.astro.ui.home.AstroHomeFragment
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomParticipantAvailability
import io.valtara.domain.entity.room.RoomShort
import io.profile.domain.entity.profile.CallInformation

@Composable
fun RoomCard(
    modifier: Modifier,
    room: RoomShort,
    isLive: Boolean,
    mediaType: RoomMediaType? = null,
    fragment: AstroHomeFragment,
) {
    val owner = room.owner
    val callInformation = owner?.callInformation
    // Only this resolved value chooses the call offer. openRoom and RoomMediaBadge still receive
    // the raw mediaType argument, which may be null.
    val type = mediaType ?: room.mediaType
    // Picks the owner's call offer that matches the room's media type
    val call = when (type.ordinal) {
        0 -> callInformation?.calls?.firstOrNull { it.type == CallInformation.Type.Audio }
        1, 2 -> callInformation?.calls?.firstOrNull { it.type == CallInformation.Type.Video }
        else -> callInformation?.calls?.firstOrNull { it.type == CallInformation.Type.Chat }
    }
    // The matching offer's price amount, or -1 when the owner, its call information or a matching
    // offer is missing. A negative value hides the amount label unless online is true.
    val participants = call?.price?.amount ?: -1
    // Only the first creator category counts. With no owner or no categories the value is -1,
    // which hides the category text and its separator.
    val categoryLevel = owner?.creatorCategories?.firstOrNull()?.experience ?: -1
    // Both conditions are required: the owner's call availability must be On and the caller must
    // pass isLive true. If either fails, the card shows the amount text instead of the live text.
    val online = callInformation?.availability == CallInformation.Status.On && isLive
    // The card uses only the color half of this pair, for the avatar border.
    val style = getAvailabilityStyle(owner?.status)
    // Falls back to the room name only when the owner or its name is null. The displayed text
    // below also replaces an empty owner name, so an owner named "" gives FallbackInfo an empty
    // name.
    val name = owner?.name ?: room.name
    val info = FallbackInfo(name, owner?.userId ?: room.id)
    val shape = RoundedCornerShape(12.dp)
    // The shadow comes before clip so it is drawn outside the rounded shape. clickable comes
    // before padding so the whole card, padding included, responds to taps.
    Column(
        modifier = modifier
            .shadow(2.dp, shape)
            .clip(shape)
            .background(Color.White)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = Color.LightGray),
                onClick = { fragment.openRoom(room, mediaType) },
            )
            .padding(horizontal = 8.dp)
            .padding(top = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        UiComponents.Avatar(
            Modifier,
            (owner?.photo ?: "").ifEmpty { room.image },
            Color.White,
            info,
            56.dp,
            2.dp,
            borderColors = listOf(style.first, style.first),
        )
        Spacer(Modifier.height(2.dp))
        Text(
            text = (owner?.name ?: "").ifEmpty { room.name },
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
        )
        ParticipantCount(participants, online, categoryLevel)
        Spacer(Modifier.height(12.dp))
        // Receives the raw mediaType, so the badge resolves the type again on its own.
        RoomMediaBadge(room, mediaType, fragment)
    }
}

@Composable
fun RoomMediaBadge(room: RoomShort, type: RoomMediaType?, fragment: AstroHomeFragment) {
    val resolved = type ?: room.mediaType
    // Ordinals 0 to 2 share the first label and purple. Every other ordinal gets the second label
    // and orange.
    val pair = when (resolved.ordinal) {
        0, 1, 2 -> 2132019131 to Color(0xFF932DEC)
        else -> 2132019132 to Color(0xFFFAA410)
    }
    val label = stringResource(pair.first)
    val textStyle = toAppStyle(MaterialTheme.typography.bodyMedium)
    // Both stops are the same color, so the gradient draws as a flat fill.
    val brush = Brush.horizontalGradient(listOf(pair.second, pair.second))
    GradientButton(
        Modifier.fillMaxWidth(),
        { fragment.openRoom(room, type) },
        text = label,
        textStyle = textStyle,
        brush = brush,
    )
}

@Composable
fun Separator() {
    // The top padding matches the neighbouring labels so the bar lines up with them in the row.
    Text(
        text = "|",
        modifier = Modifier.padding(top = 4.dp),
        color = MaterialTheme.colorScheme.outline,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
fun ParticipantCount(count: Number, isLive: Boolean, categoryLevel: Int) {
    Row(
        modifier = Modifier.padding(top = 2.dp).wrapContentWidth(),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Live takes precedence: with isLive true the live text shows even when count is -1. With
        // isLive false the formatted amount shows only when count.toInt() is 0 or more. For
        // example, 2.5 passes the test as 2 but is formatted in full.
        if (count.toInt() >= 0 || isLive) {
            val label = if (isLive) {
                stringResource(2132019201)
            } else {
                stringResource(2132019202, AppUtils.formatDecimal(count))
            }
            Text(
                text = label,
                modifier = Modifier.padding(top = 4.dp),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall.copy(color = Color(0xFF2BC379)),
            )
        }
        // The separator depends only on categoryLevel. When the first label is hidden, it appears
        // alone at the start of the row.
        if (categoryLevel >= 0) {
            Separator()
            // categoryLevel is both the plural selector and the format argument, so a level of 0
            // still produces text.
            val quantity = LocalContext.current.resources.getQuantityString(2131886099, categoryLevel, categoryLevel)
            Text(
                text = quantity,
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colorScheme.outline,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

@Composable
fun RoomHeader(modifier: Modifier, room: RoomShort, fragment: AstroHomeFragment) {
    val owner = room.owner
    val style = getAvailabilityStyle(owner?.status)
    val name = room.name
    // Same null-only fallback as in RoomCard: an empty owner name reaches FallbackInfo unchanged,
    // while the displayed text below falls back to the room name.
    val ownerName = owner?.name ?: name
    val info = FallbackInfo(ownerName, owner?.userId ?: room.id)
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(modifier = Modifier.size(50.dp), contentAlignment = Alignment.Center) {
            // Fills the 50dp box as a circle in the availability color. The 44dp avatar drawn on
            // top leaves a 3dp ring of it on each side, and this circle carries the click that
            // opens the room with no media type.
            Box(
                Modifier
                    .matchParentSize()
                    .clip(CircleShape)
                    .background(style.first)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = Color.LightGray),
                        onClick = { fragment.openRoom(room, null) },
                    )
            )
            UiComponents.Avatar(
                Modifier,
                (owner?.photo ?: "").ifEmpty { room.image },
                Color.White,
                info,
                44.dp,
                2.dp,
                borderColors = listOf(style.first, style.first),
            )
            // Declared last so it draws over the avatar's bottom edge. style.second supplies the
            // label resource and style.first its background.
            StatusLabel(Modifier.align(Alignment.BottomCenter), style.second, style.first)
        }
        Text(
            text = (owner?.name ?: "").ifEmpty { name },
            modifier = Modifier.padding(top = 4.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
fun StatusLabel(modifier: Modifier, labelRes: Int, color: Color) {
    val label = stringResource(labelRes)
    // A fixed 7sp size keeps the label small enough to sit on the 50dp avatar box.
    val textStyle = toAppStyle(MaterialTheme.typography.labelSmall.copy(fontSize = 7.sp))
    val textColor = colorResource(android.R.color.white)
    Text(
        text = label,
        modifier = modifier
            .background(color, RoundedCornerShape(10.dp))
            .border(1.dp, Color.White, CircleShape)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = textColor,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle,
    )
}

// Maps the owner's availability to a badge color and its label resource
fun getAvailabilityStyle(availability: RoomParticipantAvailability?): Pair<Color, Int> {
    // A null availability becomes -1 and so takes the grey default. Ordinal 0 and any ordinal
    // above 5 take the same default.
    return when (availability?.ordinal ?: -1) {
        1, 2, 3 -> Color(0xFF57D837) to 2132019259
        4 -> Color(0xFF3D9FD3) to 2132019257
        5 -> Color(0xFFF0B609) to 2132019256
        else -> Color(0xFF877B93) to 2132019258
    }
}
