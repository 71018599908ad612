/*
 * Renders a profile card in Compose. WideProfileSection draws a stretched vector background
 * through contentBox, then stacks profileContent (header beside ProfileDetails) above metaSection.
 * The bundle's data feeds the upper part and its meta feeds the bottom strip. The edit icon
 * reports the whole profile to onAction, while onClick reaches only the meta strip's gradient
 * button. callsList and callRow render a profile's calls as equal-width tinted chips; the only
 * state held here is the remembered interaction source in textButton.
 */
package profile.ui

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.ui.components.GradientButton
import format.formatAmount
import format.formatCount
import header.ProfileHeader
import io.profile.domain.entity.profile.CallInformation
import io.profile.domain.entity.profile.CommonUserProfile
import io.profile.domain.entity.profile.UserProfileV2
import io.profile.domain.entity.profile.UserV2ProfileBundle
import tags.DetailTags
import theme.extendedStyles
import textstyle.emphasized
import textstyle.prominent as highlighted

@Composable
fun WideProfileSection(
    modifier: Modifier,
    profile: UserV2ProfileBundle,
    onClick: () -> Unit,
    onAction: (UserProfileV2) -> Unit,
) {
    // contentBox sizes itself to this Column, so the background image grows with however tall the
    // details and meta strip turn out to be.
    contentBox(modifier = modifier) {
        Column {
            profileContent(
                profile = profile.data,
                onAction = onAction,
            )

            metaSection(
                modifier = Modifier,
                meta = profile.meta,
                onClick = onClick,
            )
        }
    }
}

@Composable
fun ProfileDetails(
    modifier: Modifier,
    profile: UserProfileV2,
    onAction: (UserProfileV2) -> Unit,
) {
    // The title doubles as the copied text and the subtitle as the toast message. For example, a
    // blank displayId with username "ana" gives the title "@ana". A whitespace-only displayId also
    // counts as blank and takes the fallback.
    val bio = profile.bio
    // Falls back to the bio handle when there is no display id
    val (title, subtitle) = if (!profile.common.displayId.isBlank()) {
        stringResource(2132018852, profile.common.displayId) to stringResource(2132018864)
    } else {
        "@${bio.username()}" to stringResource(2132018859)
    }
    // CompositionLocals can only be read during composition, so clipboard and context are captured
    // here for use inside the click lambda.
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        actionButton(
            text = bio.fullName(),
            onClick = { onAction(profile) },
        )
        // Copies exactly the displayed title, including the "@" prefix in the fallback case, then
        // shows the subtitle as a short toast.
        textButton(
            text = title,
            onClick = {
                clipboardManager.setText(AnnotatedString(title))
                Toast.makeText(context, subtitle, Toast.LENGTH_SHORT).show()
            },
        )

        val details = profile.details
        // The spacers sit inside the check so that a profile with neither tags nor extras gets no
        // extra 4dp gap above the summary.
        if (details.tags.isNotEmpty() || details.extras.isNotEmpty()) {
            Spacer(modifier = Modifier.height(2.dp))
            DetailTags(Modifier, details.tags, details.extras)
            Spacer(modifier = Modifier.height(2.dp))
        }

        detailsTitle(details)
    }
}

@Composable
fun detailsTitle(details: UserProfileV2.Details) {
    // The summary is passed as a format argument to the string resource rather than shown raw.
    Text(
        text = stringResource(2132017770, details.summary),
        modifier = Modifier,
        color = MaterialTheme.colorScheme.outline,
        style = MaterialTheme.typography.labelSmall,
    )
}

@Composable
fun callsList(modifier: Modifier, profile: UserProfileV2) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // sortedWith returns a new list, leaving the profile's call list in its order. weight(1f)
        // splits the width evenly: three calls each get a third of what remains after two 6dp
        // gaps. An empty list leaves an empty Row.
        for (call in profile.common.callInformation.calls.sortedWith(CallComparator())) {
            callRow(
                modifier = Modifier.weight(1f),
                call = call,
            )
        }
    }
}

@Composable
fun callRow(modifier: Modifier, call: CallInformation.Call) {
    // The background is applied before the padding, so the 6dp/12dp padding lies inside the tinted
    // rounded shape. wrapContentWidth comes last, after the caller's weight.
    Row(
        modifier = modifier
            .background(Color(0x1AAB5EEE), RoundedCornerShape(10.dp))
            .padding(horizontal = 6.dp, vertical = 12.dp)
            .wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon depends on the call type
        val icon = when (call.type.ordinal) {
            0 -> painterResource(2131232393)
            1 -> painterResource(2131232399)
            2 -> painterResource(2131232395)
            else -> throw NoWhenBranchMatchedException()
        }
        Image(painter = icon, contentDescription = null, modifier = Modifier.size(14.dp))

        Spacer(modifier = Modifier.width(6.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {
            // The amount is prefixed with the rupee sign, and formatAmount decides the number's
            // formatting.
            Text(
                text = "\u20b9${formatAmount(call.price.amount)}",
                style = MaterialTheme.typography.bodySmall.highlighted(),
            )

            Spacer(modifier = Modifier.width(4.dp))

            Text(
                text = stringResource(2132018866),
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

@Composable
fun actionButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the name all the width left after the 24dp icon button, so the button
        // stays at the end and long names end in an ellipsis.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.extendedStyles().heading,
        )
        // The button is fixed at 24dp, below the usual touch-target size, to keep the row compact.
        IconButton(onClick = onClick, modifier = Modifier.size(24.dp)) {
            Icon(imageVector = Icons.Default.Edit, contentDescription = null)
        }
    }
}

@Composable
fun textButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    // The interaction source is remembered so the ripple state survives recomposition. The whole
    // Row, text plus icon, is the click target.
    val indication = ripple(color = Color.Gray)
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            onClick = onClick,
        ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.outline,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium,
        )
        // The trailing 14dp icon follows the text at a 4dp spacing; an empty description still
        // gives accessibility services a node.
        Image(
            painter = painterResource(2131231996),
            contentDescription = "",
            modifier = Modifier.size(14.dp),
        )
    }
}

@Composable
fun profileContent(profile: UserProfileV2, onAction: (UserProfileV2) -> Unit) {
    Row {
        // The header wraps its own width, and the details then fill the rest of the row, offset
        // 16dp from the header and 12dp from the top.
        ProfileHeader(profile, Modifier.wrapContentWidth(), null)

        ProfileDetails(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp)
                .fillMaxWidth(),
            profile = profile,
            onAction = onAction,
        )
    }
}

@Composable
fun contentBox(modifier: Modifier, content: @Composable () -> Unit) {
    // The vector is loaded once into a painter and reused across recompositions of this box.
    val background = rememberVectorPainter(ImageVector.vectorResource(2131231722))

    // fillMaxWidth is applied before the caller's modifier, so anything the caller adds (padding,
    // height) acts within the full-width bounds.
    Box(modifier = Modifier.fillMaxWidth().then(modifier), contentAlignment = Alignment.TopStart) {
        // matchParentSize lets the image take the Box's measured size without taking part in
        // measuring it, so the content alone decides the height. FillBounds stretches the image
        // without keeping its aspect ratio.
        Image(
            painter = background,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds,
        )
        content()
    }
}

@Composable
fun metaSection(modifier: Modifier, meta: CommonUserProfile.Meta, onClick: () -> Unit) {
    // The background is drawn before the caller's modifier and the 32dp start padding, so the
    // padding sits inside the tinted shape rather than outside it.
    Row(
        modifier = Modifier
            .background(Color(0x99F7EEFF), RoundedCornerShape(12.dp))
            .then(modifier)
            .padding(start = 32.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The count uses an emphasized medium style, and the label uses a smaller style raised by
        // 0.1 of its font size to line up visually with the larger number.
        val text = buildAnnotatedString {
            withStyle(MaterialTheme.typography.labelMedium.emphasized().toSpanStyle()) {
                append(formatCount(meta.count))
            }
            append(" ")
            withStyle(
                MaterialTheme.typography.labelSmall.copy(baselineShift = BaselineShift(0.1f)).toSpanStyle()
            ) {
                append(stringResource(2132018860))
            }
        }
        Text(text = text, textAlign = TextAlign.Center)

        Spacer(modifier = Modifier.width(20.dp))
        // heightIn caps the divider at 14dp so it does not stretch to the full row height set by
        // the button.
        VerticalDivider(modifier = Modifier.heightIn(0.dp, 14.dp))
        Spacer(modifier = Modifier.width(20.dp))

        // minHeight keeps the button at least 28dp tall even with only 4dp of vertical content
        // padding.
        GradientButton(
            modifier = Modifier.sizeIn(minHeight = 28.dp),
            onClick = onClick,
            text = stringResource(2132018868),
            textStyle = MaterialTheme.typography.labelSmall.highlighted(),
            color = MaterialTheme.colorScheme.primary,
            contentPadding = PaddingValues(start = 19.dp, top = 4.dp, end = 19.dp, bottom = 4.dp),
        )
    }
}
