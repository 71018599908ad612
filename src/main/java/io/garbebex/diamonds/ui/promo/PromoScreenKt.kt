/*
 * Draws a promotional-offer screen whose content is chosen from the view model's current promo
 * state: an offer layout, an error layout, or a centered progress spinner. PromoScreen collects
 * the state flow and hands it to PromoContent, which branches on the state's runtime type. The
 * offer branch stacks a cropped header image, a top-end close icon, the price and terms column
 * with its bottom action button, and a claim snackbar inside one Box. The claimed flag from the
 * offer picks the button's label and callback and drives the snackbar's visibility. Both the close
 * icon and the error screen's OK button call onFinish.
 */
package io.garbebex.diamonds.ui.promo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.compose.UiComponents.RemoteImage as NetworkImage
import modifiers.withFraction
import promo.BulletPoint
import app.promo.PromoState
import shapes.ListBackgroundShape
import state.ErrorPromoState
import state.LoadingPromoState
import state.PromoOfferState
import state.offer
import theme.appColors
import ui.buttons.TextStyles.textStyle

/**
 * Shared by the offer heading in OfferDetails and the OK button label in ErrorState.
 */
val titleStyle = textStyle(fontSize = 16, lineHeight = 20, letterSpacing = 0.1, fontWeight = FontWeight.Bold)

val subtitleStyle = textStyle(fontSize = 22, lineHeight = 30, letterSpacing = 0.1, fontWeight = FontWeight.Bold)

val priceStyle = textStyle(fontSize = 32, lineHeight = 32, letterSpacing = 0.06, fontWeight = FontWeight.Bold)

val pointsStyle = textStyle(fontSize = 12, lineHeight = 12, letterSpacing = 0.06, fontWeight = FontWeight.Bold)

val priceColor = Color(4293431832L)

@Composable
fun PromoContent(
    modifier: Modifier = Modifier,
    state: PromoState,
    onFinish: () -> Unit,
    onClaimOffer: () -> Unit
) {
    // The three type checks below are independent; a state matching none of them leaves this Box
    // empty.
    Box(modifier = Modifier.fillMaxSize()) {
        val promo = state.state
        if (promo is PromoOfferState) {
            val offer = promo.offer
            // The title is the discount price as returned by u1.a.o; PriceTag later prefixes it
            // with the rupee sign.
            OfferSection(
                title = u1.a.o(offer.pricing.discountPrice),
                points = offer.pricing.productId,
                bullets = offer.bulletPoints,
                claimed = offer.isOfferClaimed,
                onFinish = onFinish,
                onClaimOffer = onClaimOffer
            )
        }
        if (promo is ErrorPromoState) {
            ErrorState(promo.error, onFinish)
        }
        if (promo is LoadingPromoState) {
            CircularProgressIndicator(
                modifier = Modifier.size(64.dp).align(Alignment.Center),
                color = MaterialTheme.colorScheme.secondary,
                trackColor = MaterialTheme.colorScheme.surfaceVariant
            )
        }
    }
}

@Composable
fun BoxScope.OfferSection(
    title: String,
    points: Int,
    bullets: List<BulletPoint>,
    claimed: Boolean,
    onFinish: () -> Unit,
    onClaimOffer: () -> Unit
) {
    // The fixed height is applied before fillMaxSize, so the height stays 340dp and only the width
    // fills the Box.
    Image(
        painterResource(2131232801),
        contentDescription = null,
        modifier = Modifier.height(340.dp).then(Modifier.fillMaxSize()),
        contentScale = ContentScale.Crop
    )
    // The top-end icon closes the screen through onFinish rather than claiming the offer.
    ClaimButton(Modifier.statusBarsPadding().padding(top = 8.dp), onClick = onFinish)
    Column {
        Column(modifier = Modifier.statusBarsPadding().padding(top = 8.dp).withFraction(1f)) {
            OfferDetails(title, points)
            TermsList(bullets)
        }
        // Once claimed, the same button switches both its label resource and its action from
        // onClaimOffer to onFinish. The caller's modifier adds navigation-bar and IME insets so
        // the button stays above the system bar and the keyboard.
        FullWidthButton(
            stringResource(if (claimed) 2132018951 else 2132018946),
            if (claimed) onFinish else onClaimOffer,
            Modifier.navigationBarsPadding().imePadding()
        )
    }
    // Composed last in the Box, so the snackbar draws above the image, the icon and the column.
    ClaimSnackbar(claimed)
}

@Composable
fun OfferDetails(
    text: String,
    points: Int
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The background is applied before the padding, so the translucent pill covers the 8dp by
        // 4dp padding around the label.
        PromoText(
            Modifier
                .background(Color.White.copy(alpha = 0.1f), MaterialTheme.shapes.small)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            2132018958
        )
        Spacer(Modifier.height(12.dp))
        PromoText(text = 2132018953, style = titleStyle)
        Spacer(Modifier.height(2.dp))
        PriceTag(text, points)
        Spacer(Modifier.height(4.dp))
        TermsNote()
    }
}

@Composable
fun PriceTag(text: String, points: Int) {
    // The fixed 166 by 130dp box sizes the background image; the price text is centered over it.
    Box(
        modifier = Modifier.size(166.dp, 130.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painterResource(2131232415),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillWidth
        )
        // Shifts the price and points text 6dp upward from the center of the image.
        Column(
            Modifier.offset(x = 0.dp, y = (-6).dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "₹$text",
                Modifier.height(38.dp),
                color = priceColor,
                style = priceStyle
            )
            // The points value is passed as a format argument to the string resource.
            Text(
                text = stringResource(
                    2132018952, points
                ),
                style = pointsStyle,
                color = priceColor
            )
        }
    }
}

@Composable
fun TermsNote() {
    // Joins two string resources with a newline and colors only the second with the theme's
    // highlight color.
    val text = buildAnnotatedString {
        append(stringResource(2132018947))
        append("\n")
        withStyle(SpanStyle(color = MaterialTheme.colorScheme.appColors().highlight.primary)) {
            append(stringResource(2132018948))
        }
    }
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onPrimary,
        textAlign = TextAlign.Center,
        style = subtitleStyle
    )
}

@Composable
fun TermsList(items: List<BulletPoint>) {
    // The white ListBackgroundShape background comes before the padding, so it also covers the
    // 28dp side and 32dp top margins. An empty list still shows this background with no rows. Rows
    // are spaced 32dp apart.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, ListBackgroundShape())
            .padding(start = 28.dp, top = 32.dp, end = 28.dp, bottom = 8.dp),
        contentPadding = PaddingValues(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp)
    ) {
        items(items) { InfoBlock(it) }
    }
}

@Composable
fun InfoBlock(item: BulletPoint) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Each icon is loaded from the item's URL into a fixed 30dp square with no clipping of the
        // corners.
        NetworkImage(Modifier.size(30.dp), item.iconUrl, shape = RectangleShape)
        Column {
            Text(
                item.title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleSmall
            )
            Text(
                item.description,
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun BoxScope.ClaimButton(
    modifier: Modifier,
    color: Color = MaterialTheme.colorScheme.onPrimary,
    onClick: () -> Unit
) {
    // Because clickable comes after size, the touch target is the 24dp icon. The unbounded 12dp
    // ripple radius equals half that size. The caller's modifier is applied first, so its inset
    // and top padding come before the alignment.
    Icon(
        painterResource(2131232037),
        contentDescription = null,
        modifier = modifier
            .align(Alignment.TopEnd)
            .padding(end = 16.dp)
            .size(24.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, radius = 12.dp),
                onClick = onClick
            ),
        tint = color
    )
}

@Composable
fun FullWidthButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // fillMaxWidth is applied before the caller's modifier, so the caller's padding and insets
    // work inside the full width.
    ActionButton(text, onClick, Modifier.fillMaxWidth().then(modifier))
}

@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The white surface with a 2dp shadow wraps its content height, so its height comes from the
    // button plus any insets in the caller's modifier.
    Surface(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().then(modifier),
        color = Color.White,
        shadowElevation = 2.dp
    ) {
        Button(modifier = Modifier.fillMaxWidth(), onClick = onClick) {
            Text(text)
        }
    }
}

/**
 * Takes a string resource id rather than text and renders it centered in onPrimary color.
 */
@Composable
fun PromoText(
    modifier: Modifier = Modifier,
    text: Int,
    style: TextStyle = MaterialTheme.typography.labelSmall
) {
    Text(stringResource(text),
        modifier,
        color = MaterialTheme.colorScheme.onPrimary,
        textAlign = TextAlign.Center,
        style = style)
}

@Composable
fun PromoScreen(
    viewModel: PromoViewModel,
    onFinish: () -> Unit,
    onClaimOffer: () -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. Each new
    // state recomposes PromoContent.
    val state by viewModel.promoState.collectAsStateWithLifecycle()
    PromoContent(
        state = state,
        onFinish = onFinish,
        onClaimOffer = onClaimOffer)
}

@Composable
fun BoxScope.ClaimSnackbar(claimed: Boolean) {
    // Seeded with the first claimed value, so a screen that opens already claimed shows the
    // snackbar from its first frame.
    val visible = remember { mutableStateOf(claimed) }
    // Re-syncs visibility only when claimed changes. A manual dismissal therefore keeps it hidden
    // until claimed flips again, for example from true to false and back to true.
    LaunchedEffect(claimed) {
        visible.value = claimed
    }
    if (visible.value) {
        // The 106dp bottom padding, added on top of the navigation-bar inset, lifts the snackbar
        // off the bottom edge of the Box.
        Snackbar(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 106.dp),
            dismissAction = {
                IconButton(onClick = { visible.value = false }) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            },
            shape = MaterialTheme.shapes.small,
            containerColor = MaterialTheme.colorScheme.errorContainer,
            dismissActionContentColor = MaterialTheme.colorScheme.primary
        ) {
            // Uses the same string resource as the claimed-state button label in OfferSection.
            Text(stringResource(2132018951))
        }
    }
}

@Composable
fun BoxScope.ErrorState(error: Throwable?, onFinish: () -> Unit) {
    // Reuses the close icon but passes outlineVariant instead of the default onPrimary tint.
    ClaimButton(
        Modifier.statusBarsPadding().padding(top = 8.dp),
        MaterialTheme.colorScheme.outlineVariant,
        onFinish
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painterResource(2131232414),
            contentDescription = null,
            modifier = Modifier
                .size(80.dp)
                .background(MaterialTheme.colorScheme.tertiaryContainer, CircleShape)
                .padding(16.dp),
            tint = MaterialTheme.colorScheme.tertiary
        )
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(2132018949),
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(Modifier.height(8.dp))
        // Falls back to a string resource when the error is null or has a null message.
        Text(
            error?.message ?: stringResource(2132018950),
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(Modifier.height(24.dp))
        Button(
            onClick = onFinish,
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth(),
            contentPadding = PaddingValues(16.dp)
        ) {
            Text(
                stringResource(android.R.string.ok),
                style = titleStyle,
            )
        }
    }
}
