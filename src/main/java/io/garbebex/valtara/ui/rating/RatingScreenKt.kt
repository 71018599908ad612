/*
 * Renders a post-call rating screen in Jetpack Compose. RatingScreen collects the view model's
 * review state, one-shot rating events and an offer countdown, then passes them to RatingContent
 * as plain values and callbacks. RatingContent keeps the slider value and the feedback text
 * locally. It hands both to the view model's submitRating only when the submit button is pressed,
 * and that button is disabled while the rating is zero. An offer panel with a circular countdown
 * and offer chips appears only for a paid call with a positive offer expiry. The top card shows
 * the list price and the offer price for the call's type.
 */
package io.garbebex.valtara.ui.rating

import io.garbebex.valtara.R
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import android.widget.Toast
import androidx.compose.material3.FilterChip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import state.dataOrNull
import app.messaging.formatDecimal
import callstate.RateItem
import offers.OfferItem
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import java.util.Locale
import ratingevent.RatingEvent
import ratingevent.RatingFailed
import ratingevent.RatingSubmitted
import app.review2.AmountState
import app.review2.Review
import io.profile.domain.entity.profile.CallInformation
import state.ChatTicketPayload
import palette.extendedColors

@Composable
fun RatingScreen(
    viewModel: RatingViewModel,
    onBack: () -> Unit,
    onSubmit: () -> Unit,
    onEarning: () -> Unit,
    onPurchaseOffer: (OfferItem) -> Unit
) {
    // Delegated state, so every new Review emitted by the view model recomposes RatingScreen and
    // flows down to all sections.
    val uiState by viewModel.ratingState.collectAsStateWithLifecycle()
    // Kept as a State object rather than delegated, because its .value is the key of the effect
    // below. The Idle initial value means the effect's first run falls into the else branch and
    // does nothing.
    val event = viewModel.ratingEvents.collectAsStateWithLifecycle(initialValue = RatingEvent.Idle)
    // Only the State object is held here, and it is passed down as a lambda. The value is
    // therefore read inside CallTimer, so countdown ticks need not recompose RatingScreen itself.
    val remainingTime = viewModel.ratingEntityStore.bufferManager.countdownState.collectAsStateWithLifecycle()

    // Captured during composition so the effect below can show a Toast without reading a
    // composition local from inside a coroutine.
    val context = LocalContext.current
    // Keyed on the event value, so onSubmit runs once for each RatingSubmitted and a failure's
    // message is shown once. An equal event that arrives again does not change the state, so the
    // effect does not relaunch.
    LaunchedEffect(event.value) {
        when (val ratingEvent = event.value) {
            is RatingSubmitted -> onSubmit()
            is RatingFailed -> Toast.makeText(context, ratingEvent.message.text, Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }
    // Keyed on Unit, so the rating timer starts once each time the screen enters composition and
    // is not restarted by recomposition.
    LaunchedEffect(Unit) {
        viewModel.startRatingTimer()
    }
    // Paired with the effect above by lifetime: when the screen leaves composition, the view
    // model's offer timer is stopped.
    DisposableEffect(Unit) {
        onDispose { viewModel.stopOfferTimer() }
    }

    Column {
        // Both toolbar buttons are wired to the same onBack, so closing and going back behave
        // identically here.
        RatingToolbar(onBack = onBack, onClose = onBack)
        // The view model method references are bound to this instance. The rating and feedback
        // text are not read here but are collected by RatingContent and passed to submitRating.
        RatingContent(
            uiState = uiState,
            remainingTime = { remainingTime.value },
            onOfferSelected = viewModel::selectOffer,
            onPurchaseOffer = onPurchaseOffer::invoke,
            onOptionSelected = viewModel::toggleRateItem,
            onSubmitRating = viewModel::submitRating,
            onEarning = onEarning
        )
    }
}

@Composable
fun RatingToolbar(
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // Title slot is deliberately empty, so the bar only carries the back icon on the left and the
    // close icon on the right.
    TopAppBar(
        title = {},
        colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface),
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    )
}

/**
 * Owns the only mutable input state of the screen: the typed feedback and the slider rating. It
 * renders the scrolling sections above a fixed submit button.
 */
@Composable
fun RatingContent(
    uiState: Review,
    remainingTime: () -> Long,
    onOfferSelected: (OfferItem) -> Unit,
    onPurchaseOffer: (OfferItem) -> Unit,
    onOptionSelected: (RateItem) -> Unit,
    onSubmitRating: (Float, String) -> Unit,
    onEarning: () -> Unit
) {
    // Both states survive recomposition. sliderValue uses plain remember, so it restarts at 0f
    // whenever RatingContent leaves and re-enters composition.
    val textFieldState = rememberTextFieldState()
    val sliderValue = remember { mutableFloatStateOf(0f) }

    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the scrolling column all height left over after SubmitButton is
        // measured, which keeps the button pinned below the scroll area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            TopSection(review = uiState, onEarning = onEarning)
            ChargesSection(
                review = uiState,
                remainingTime = remainingTime,
                onOfferSelected = onOfferSelected,
                onPurchaseOffer = onPurchaseOffer
            )
            RatingCard(
                review = uiState,
                textFieldState = textFieldState,
                rating = sliderValue.floatValue,
                onRatingChange = { sliderValue.floatValue = it },
                onOptionSelected = onOptionSelected
            )
        }
        // Enabled only once the rating differs from the initial 0f; for example, a rating of 3.5
        // enables it. The click lambda reads the slider and the text at press time, so the latest
        // values are submitted.
        SubmitButton(
            isEnabled = sliderValue.floatValue != 0f,
            modifier = Modifier.navigationBarsPadding().imePadding(),
            onSubmit = { onSubmitRating(sliderValue.floatValue, textFieldState.text.toString()) }
        )
    }
}

@Composable
fun TopSection(review: Review, onEarning: () -> Unit) {
    // The whole padded row is clickable and calls onEarning; the Surface only adds shape, colour
    // and a 1 dp shadow.
    Surface(
        shape = MaterialTheme.shapes.small,
        color = MaterialTheme.colorScheme.onPrimary,
        shadowElevation = 1.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onEarning)
                .padding(16.dp)
        ) {
            CallAmounts(review = review)
        }
    }
}

@Composable
fun ChargesSection(
    review: Review,
    remainingTime: () -> Long,
    onOfferSelected: (OfferItem) -> Unit,
    onPurchaseOffer: (OfferItem) -> Unit
) {
    if (review.session.isFree || review.offerTimeExpire <= 0L) return // nothing to show for a free call or without a running offer

    val shape = MaterialTheme.shapes.small
    // The border and the background use the same shape, so the accent outline follows the rounded
    // corners of the filled panel.
    Box(
        modifier = Modifier
            .border(3.dp, extendedColors(MaterialTheme.colorScheme).accent.light, shape)
            .background(MaterialTheme.colorScheme.onPrimary, shape)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            ProfileHeader(review = review, remainingTime = remainingTime)
            ReviewSection(review = review, onOfferPressed = onOfferSelected)
        }
    }
}

@Composable
fun RatingCard(
    modifier: Modifier = Modifier,
    review: Review,
    textFieldState: TextFieldState,
    rating: Float,
    onRatingChange: (Float) -> Unit,
    onOptionSelected: (RateItem) -> Unit
) {
    // The caller's modifier goes to the Surface; the inner column always gets its own 16 dp
    // padding.
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        color = MaterialTheme.colorScheme.onPrimary,
        shadowElevation = 1.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            RatingSlider(value = rating, onValueChange = onRatingChange)
            // The option list is omitted entirely for an empty list. The copy into a new ArrayList
            // matches OptionList's parameter type and is made again on each recomposition.
            if (review.rateOptions.isNotEmpty()) {
                OptionList(options = ArrayList(review.rateOptions), onOptionSelected = onOptionSelected)
            }
            FeedbackInput(textFieldState = textFieldState)
        }
    }
}

@Composable
fun RatingSlider(
    value: Float,
    onValueChange: (Float) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = stringResource(R.string.slide_for_rating),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )
        // The displayed value comes only from the rating argument, so RatingBar changes nothing by
        // itself until the onValueChange callback updates RatingContent's state.
        RatingBar(
            rating = value,
            style = RatingBarStyle(28f, 0f, 5),
            onRatingChange = onValueChange
        )
    }
}

@Composable
fun SubmitButton(isEnabled: Boolean, modifier: Modifier, onSubmit: () -> Unit) {
    // fillMaxWidth is applied before the caller's modifier, so the navigation-bar and IME insets
    // passed from RatingContent pad a full-width button.
    ActionButton(
        text = stringResource(R.string.submit),
        modifier = Modifier.fillMaxWidth().then(modifier),
        enabled = isEnabled,
        onClick = onSubmit
    )
}

@Composable
fun ProfileHeader(review: Review, remainingTime: () -> Long) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // An empty box with weight(1f) takes all spare width in the row, pushing CallTimer to
            // the right edge.
            Box(modifier = Modifier.weight(1f)) {}
            // The duration is offerTimeExpire, which ChargesSection's early return guarantees is
            // positive here, so CallTimer's division always has a non-zero divisor on this path.
            CallTimer(remainingTime = remainingTime, duration = review.offerTimeExpire)
        }
        Spacer(modifier = Modifier.height(12.dp))
        // A video session selects one title string and every other session type selects the other;
        // both take the opponent's name as an argument.
        val titleRes = if ((review.session.type == CallInformation.Type.Video)) R.string.gift_option_for_payment_out_message else R.string.unsent_after_session
        // This is null when the opponent data has not loaded, or when the bio is missing, and in
        // that case an empty string is formatted into the title.
        val name = review.opponentUser.dataOrNull()?.bio?.fullName()
        Text(
            text = stringResource(titleRes, name ?: ""),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium
        )
        HorizontalDivider(
            modifier = Modifier.padding(end = 24.dp),
            thickness = 1.dp,
            color = extendedColors(MaterialTheme.colorScheme).accent.light
        )
    }
}

@Composable
fun ReviewSection(review: Review, onOfferPressed: (OfferItem) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = stringResource(R.string.your_review_chip_label),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall
            )
            Icon(
                painter = painterResource(2131232504),
                contentDescription = "Stars",
                modifier = Modifier.height(20.dp),
                tint = extendedColors(MaterialTheme.colorScheme).accent.main
            )
        }

        val offers = review.offerList
        // The offer grid and the hint below it render only when offerList is a ChatTicketPayload.
        // In any other state, only the header row above is shown.
        if (offers is ChatTicketPayload) {
            OfferGrid(offers = offers.data, onOfferPressed = onOfferPressed)
            // The count of rate options is formatted as text into the hint; for example, three
            // options pass "3".
            if (review.rateOptions.isNotEmpty()) {
                Text(
                    stringResource(R.string.choose_offers, review.rateOptions.size.toString()),
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

@Composable
fun CallAmounts(review: Review) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val type = review.session.type
        // Both prices look up the same call entry, the one whose type matches the session type.
        // amountInInrExtra becomes the struck-through original price and amountInInr becomes the
        // offer price. Any missing link in the chain yields an empty string.
        val originalPrice = review.opponentUser.dataOrNull()?.info?.callInformation?.calls?.find { it.type == type }
            ?.price?.amountInInrExtra?.let { it.formatDecimal() } ?: ""
        val offerPrice = review.opponentUser.dataOrNull()?.info?.callInformation?.calls?.find { it.type == type }
            ?.price?.amountInInr?.let { it.formatDecimal() } ?: ""

        // Each price is shown independently when it is non-blank, so a single price can appear
        // without the other.
        if (originalPrice.isNotBlank()) {
            Text(
                stringResource(R.string.offer_price, originalPrice),
                color = MaterialTheme.colorScheme.outlineVariant,
                textDecoration = TextDecoration.LineThrough,
                style = MaterialTheme.typography.titleMedium
            )
        }
        if (offerPrice.isNotBlank()) {
            Text(
                stringResource(R.string.offer_price, offerPrice),
                color = extendedColors(MaterialTheme.colorScheme).offer.content,
                style = MaterialTheme.typography.titleMedium
            )
        }
        // The badge appears only when both prices resolved, that is, when the struck-through and
        // offer prices are shown side by side.
        if (originalPrice.isNotBlank() && offerPrice.isNotBlank()) {
            val offerColors = extendedColors(MaterialTheme.colorScheme).offer
            Text(
                stringResource(2132019092),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .background(extendedColors(MaterialTheme.colorScheme).offer.container, MaterialTheme.shapes.small)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = offerColors.content,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}

@Composable
fun ActionButton(text: String, modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {
    // The white Surface gives the button a raised bottom bar. The caller's modifier is appended
    // after fillMaxWidth and wrapContentHeight, so insets padding adds to the bar's height.
    Surface(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().then(modifier),
        color = Color.White,
        shadowElevation = 2.dp
    ) {
        // The inner Button fills the bar minus 16 dp on every side; enabled is forwarded unchanged
        // from SubmitButton.
        Button(
            onClick = onClick,
            enabled = enabled,
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) {
            Text(text = text)
        }
    }
}

@Composable
fun FeedbackInput(textFieldState: TextFieldState) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            stringResource(R.string.call_offers),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )
        // Material3 1.3 has no TextFieldState overload: the value form writes into the state.
        OutlinedTextField(
            value = textFieldState.text.toString(),
            onValueChange = { textFieldState.setTextAndPlaceCursorAtEnd(it) },
            modifier = Modifier.height(130.dp).fillMaxWidth(),
            textStyle = MaterialTheme.typography.titleSmall,
            placeholder = { Text("") },
            shape = MaterialTheme.shapes.small,
            colors = OutlinedTextFieldDefaults.colors().copy(
                unfocusedIndicatorColor = MaterialTheme.colorScheme.outlineVariant
            )
        )
    }
}

@Composable
fun showCallCharges(forMySession: Boolean, madeSelection: Boolean, amount: AmountState) {
    // Nothing is emitted unless a selection was made. forMySession picks between the two
    // session-charge strings, and the gift charge line is always shown alongside.
    if (madeSelection) {
        Text(
            stringResource(
                if (forMySession) R.string.free_call_charges_self else R.string.free_call_charges,
                amount.session.formatDecimal()
            ),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            stringResource(R.string.free_call_gift_charges, amount.gift.formatDecimal()),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OfferGrid(offers: List<OfferItem>, onOfferPressed: (OfferItem) -> Unit) = FlowRow(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalArrangement = Arrangement.spacedBy(4.dp),
    maxItemsInEachRow = 3
) {
    // Wraps chips into rows of at most three. The label is the offer's toString, and a press
    // reports that exact OfferItem to the callback.
    offers.forEach { offer ->
        FilterChip(
            selected = false,
            onClick = { onOfferPressed(offer) },
            label = { Text(offer.toString()) }
        )
    }
}

@Composable
fun ErrorContent(onRetry: () -> Unit, isVisible: Boolean) {
    // When isVisible is false the function returns before emitting anything, so the error box
    // takes no space.
    if (!isVisible) return
    Column(
        modifier = Modifier
            .background(extendedColors(MaterialTheme.colorScheme).error.light, MaterialTheme.shapes.small)
            .padding(8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Icon(
                painter = painterResource(R.drawable.ic_report_problem),
                contentDescription = "Error",
                tint = MaterialTheme.colorScheme.tertiary
            )
            Text(
                text = stringResource(R.string.while_fetching_offer_msg),
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Button(
            onClick = onRetry,
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.extraLarge,
            contentPadding = PaddingValues(vertical = 8.dp)
        ) { Text(text = "") }
    }
}

@Composable
fun CallTimer(
    remainingTime: () -> Long,
    duration: Long
) {
    // The countdown state is read here, so each tick recomposes this timer. The value is treated
    // as milliseconds by the arithmetic below.
    val remaining = remainingTime()
    // This is the fraction of the offer window remaining. For example, 30000 ms out of 60000 gives
    // 0.5 and a 180° arc. coerceIn keeps the arc between empty and a full circle if remaining is
    // negative or exceeds duration.
    val progress = (remaining.toFloat() / duration).coerceIn(0f, 1f)
    val trackColor = extendedColors(MaterialTheme.colorScheme).accent.light
    val progressColor = MaterialTheme.colorScheme.secondary

    Box(modifier = Modifier.size(56.dp), contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // A full circle is drawn as the track, then the progress arc starts at -90°, the top
            // of the circle, and sweeps clockwise.
            drawCircle(color = trackColor, style = Stroke(width = 4.dp.toPx()))
            drawArc(
                color = progressColor,
                startAngle = -90f,
                sweepAngle = 360f * progress,
                useCenter = false,
                style = Stroke(width = 4.dp.toPx())
            )
        }
        // For example, 125000 ms gives totalSeconds 125, minutes 2 and seconds 5, which is
        // formatted below as "02:05".
        val totalSeconds = remaining / 1000
        val minutes = (remaining / (60 * 1000)) % 60
        val seconds = totalSeconds % 60
        // Zero-padded to two digits each; formatting uses the device's default locale.
        val timeText = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)

        Text(
            text = timeText,
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OptionList(options: ArrayList<RateItem>, onOptionSelected: (RateItem) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            stringResource(R.string.want_explain_question),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Chips are emitted in list order, each labelled with its option's toString.
            options.forEach { option ->
                FilterChip(
                    selected = false,
                    onClick = { onOptionSelected(option) },
                    label = { Text(option.toString()) }
                )
            }
        }
    }
}
