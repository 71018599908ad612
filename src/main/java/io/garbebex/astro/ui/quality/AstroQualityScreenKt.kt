/*
 * Builds the Compose screen that shows quality metrics for either chat or call sessions, under a
 * toolbar and a two-tab switcher. AstroQualityContent stacks the toolbar over
 * AstroQualityContentView, which holds the selected tab locally and wraps AstroQualityCard in
 * pull-to-refresh that calls actions.onRefresh. The card reads AstroQualityState.metrics and picks
 * the chat or call figures from the selected Type, then feeds them to small cards. Those cards
 * share one layout of icon, label and a value styled by buildLabelText or DurationItem.
 */
@file:JvmName("AstroQualityScreenKt")

package io.garbebex.astro.ui.quality

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import astroquality.AstroQualityActions
import ui.quality.state.AstroQualityState
import ui.quality.state.AstroQualityState.Type
import io.home.widgets.toolbar.compose.HomeToolbarView as ToolbarCompose
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import profile2.ToggleCounts
import textstyle.emphasized
import textstyle.prominent
import callbacks.HomeToolbarListener
import toolbarstate.ToolbarState

/**
 * Card row with an icon and title on the left and the score on the right, shown as the value over
 * a fixed denominator.
 */
@Composable
fun ScoreItem(
    modifier: Modifier,
    value: String
) {
    Row(
        modifier = modifier.padding(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight takes all free width, so the score text is pushed to the right edge whatever
        // the title length.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = 2131231532),
                contentDescription = null,
                modifier = Modifier.size(34.dp)
            )

            Text(
                text = stringResource(id = 2132017296),
                style = MaterialTheme.typography.titleSmall
            )
        }

        // Renders as value/100, e.g. "87/100".
        Text(buildLabelText(value, "100"))
    }
}

/**
 * Holds the tab choice in local state and draws tabs above a pull-to-refreshable card; the
 * refreshing flag comes from state and refresh requests go to actions.
 */
@Composable
fun AstroQualityContentView(
    modifier: Modifier = Modifier,
    state: AstroQualityState,
    actions: AstroQualityActions
) {
    val pullRefreshState = rememberPullToRefreshState()
    // Starts on Chat on each new entry into composition; remember keeps it across recompositions
    // but it is not part of AstroQualityState, so the caller never sees the choice.
    var selectedType by remember { mutableStateOf(Type.Chat) }
    Column(modifier = modifier.themedBackground().fillMaxSize()) {
        TypeTabs(
            selected = selectedType,
            onSelect = { selectedType = it }
        )
        // The spinner is driven only by state.isRefreshing, so it stays until the owner of state
        // clears the flag after onRefresh.
        PullToRefreshBox(
            isRefreshing = state.isRefreshing,
            onRefresh = actions::onRefresh,
            state = pullRefreshState
        ) {
            AstroQualityCard(
                state = state,
                type = selectedType
            )
        }
    }
}

/**
 * Stacks the toolbar over the quality content; the column background uses the theme's primary
 * color behind both.
 */
@Composable
fun AstroQualityContent(
    modifier: Modifier,
    listener: HomeToolbarListener,
    toolbarState: ToolbarState,
    state: AstroQualityState,
    actions: AstroQualityActions
) {
    Column(modifier = modifier.background(MaterialTheme.colorScheme.primary)) {
        ToolbarCompose(
            viewConfig = toolbarState,
            listener = listener
        )
        AstroQualityContentView(
            state = state,
            actions = actions
        )
    }
}

/**
 * Two tabs, Chat first and Call second; clicking one only reports its Type through onSelect, and
 * the caller must pass it back as selected for the highlight to move.
 */
@Composable
fun TypeTabs(selected: Type, onSelect: (Type) -> Unit) {
    val tabs = listOf(
        stringResource(2132017279) to Type.Chat,
        stringResource(2132017278) to Type.Call
    )

    // Both Type values used in AstroQualityCard appear in tabs, so for Chat the index is 0 and for
    // Call it is 1.
    val selectedIndex = tabs.indexOfFirst { it.second == selected }

    // The indicator lambda looks the index up again from selected and places the indicator at that
    // tab's position.
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = Modifier.fillMaxWidth(),
        containerColor = Color.Blue,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                Modifier.tabIndicatorOffset(tabPositions[tabs.indexOfFirst { it.second == selected }])
            )
        }
    ) {
        // Each tab is selected when its Type equals the current one, so exactly one tab is
        // highlighted.
        tabs.forEach { (title, type) ->
            Tab(
                selected = type == selected,
                onClick = { onSelect(type) },
                text = { Text(title) }
            )
        }
    }
}

/**
 * Shows the rating out of a fixed 5.0, e.g. "4.8/5.0", through InfoItem.
 */
@Composable
fun RatingItem(modifier: Modifier, value: String) {
    InfoItem(
        modifier = modifier,
        iconRes = 2131231534,
        labelRes = 2132017297,
        value = value,
        unit = "5.0"
    )
}

/**
 * Lists three durations from ToggleCounts under a header row, each drawn by DurationItem with its
 * own icon and label.
 */
@Composable
fun QualityStats(modifier: Modifier, stats: ToggleCounts) {
    Column(
        modifier = modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(
            modifier = Modifier.padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = 2131231533),
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )
            Text(
                text = stringResource(id = 2132017299),
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // The fields primary, secondary and tertiary are read as milliseconds by DurationItem.
        DurationItem(iconRes = 2131231536, labelRes = 2132017283, duration = stats.primary)

        DurationItem(iconRes = 2131231535, labelRes = 2132017282, duration = stats.secondary)

        DurationItem(iconRes = 2131231539, labelRes = 2132017287, duration = stats.tertiary)
    }
}

/**
 * Bordered row with icon and label on the left and a millisecond duration shown in hours on the
 * right.
 */
@Composable
fun DurationItem(modifier: Modifier = Modifier, iconRes: Int, labelRes: Int, duration: Long) {
    Row(
        modifier = modifier
            .border(BorderStroke(1.dp, Color.LightGray), RoundedCornerShape(10.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )

            Text(
                text = stringResource(id = labelRes),
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // Worked example: 5,400,000 ms is 1 h 30 min; hours is 1, minutes is 30, so the text is
        // "1.5 hrs".
        val durationValue = duration.toDuration(DurationUnit.MILLISECONDS)
        // toLong truncates, so any partial hour is left for the minutes step.
        val hours = durationValue.toLong(DurationUnit.HOURS)
        // Minutes are what remains after whole hours, truncated, so seconds never reach the text;
        // 7,230,000 ms gives hours 2 and minutes 0, shown as "2 hrs".
        val minutes = (durationValue - hours.toDuration(DurationUnit.HOURS)).toLong(DurationUnit.MINUTES)

        // Whole hours, or hours with one decimal when minutes are left over
        val (valueText, unitText) = if (minutes == 0L)
            // With minutes 1 the decimal is 1/60 + hours, which one decimal place rounds to a
            // whole value, e.g. 3,660,000 ms shows "1.0 hrs".
            hours.toString() to "hrs"
        else
            "%.1f".format(minutes / 60.0 + hours) to "hrs"

        // The number gets the larger emphasized style and the unit the small body style, with a
        // leading space between them.
        Text(
            text = buildAnnotatedString {
                withStyle(MaterialTheme.typography.titleMedium.emphasized().toSpanStyle()) {
                    append(valueText)
                }
                withStyle(MaterialTheme.typography.bodySmall.toSpanStyle()) {
                    append(" $unitText")
                }
            },
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Shared card used by RatingItem and PercentItem: an icon and label row, then the value below it,
 * with a denominator appended when unit is not blank.
 */
@Composable
fun InfoItem(
    modifier: Modifier,
    iconRes: Int,
    labelRes: Int,
    value: String,
    unit: String
) {
    Column(
        modifier = modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )

            Text(
                text = stringResource(id = labelRes),
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.bodySmall.copy(letterSpacing = 0.sp)
            )
        }

        // An empty unit leaves only the value, which is how PercentItem drops the slash.
        Text(buildLabelText(value, unit))
    }
}


/**
 * Appends a percent sign to the value and passes an empty unit, so "92" shows as "92%".
 */
@Composable
fun PercentItem(modifier: Modifier, value: String) {
    InfoItem(
        modifier = modifier,
        iconRes = 2131231538,
        labelRes = 2132017300,
        value = "$value%",
        unit = ""
    )
}

/**
 * Same row layout as ScoreItem but with the outline-colored small label, and no denominator on the
 * value.
 */
@Composable
fun CountItem(modifier: Modifier, value: String) {
    Row(
        modifier = modifier.padding(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = 2131231537),
                contentDescription = null,
                modifier = Modifier.size(34.dp)
            )

            Text(
                text = stringResource(id = 2132017298),
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // The default empty unit means only the value is drawn, e.g. "64%" as built by
        // AstroQualityCard.
        Text(buildLabelText(value))
    }
}

/**
 * Scrollable column of cards; the score and the chat or call stats follow type, while rating and
 * durations are the same for both tabs.
 */
@Composable
fun AstroQualityCard(
    state: AstroQualityState,
    type: Type
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        val shape = RoundedCornerShape(16.dp)
        // Shadow comes before clip so it is drawn outside the rounded shape; clip then keeps the
        // white background within the 16 dp corners.
        val itemModifier = Modifier
            .shadow(4.dp, shape)
            .clip(shape)
            .background(Color.White)
        // Every card reads from this one metrics object, so a new state redraws all of them
        // together.
        val metrics = state.metrics
        ScoreItem(
            modifier = itemModifier,
            value = when (type) {
                Type.Chat -> formatScore(metrics.score.chat)
                Type.Call -> formatScore(metrics.score.call)
            }
        )
        // Per-type stats supply the recommend and session percentages; the other cards do not use
        // them.
        val stats = when (type) {
            Type.Chat -> metrics.chatStats
            Type.Call -> metrics.callStats
        }
        // Each card gets weight 1f, so rating and percent split the row width equally.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            RatingItem(
                modifier = itemModifier.weight(1f),
                value = metrics.rating
            )
            PercentItem(
                modifier = itemModifier.weight(1f),
                value = stats.recommendPercent
            )
        }
        // Session percent is passed as the value with a percent sign already appended.
        CountItem(
            modifier = itemModifier,
            value = stats.sessionPercent + "%"
        )
        QualityStats(
            modifier = itemModifier,
            stats = metrics.durations
        )
    }
}

/**
 * Styles value large and, when unit is not blank, appends "/" and unit in a smaller style, e.g.
 * ("87", "100") gives "87/100".
 */
@Composable
fun buildLabelText(value: String, unit: String = ""): AnnotatedString {
    return buildAnnotatedString {
        withStyle(MaterialTheme.typography.titleLarge.prominent().toSpanStyle()) {
            append(value)
        }
        // isNotBlank also treats a unit of only spaces as absent, so no stray slash appears.
        if (unit.isNotBlank()) {
            withStyle(MaterialTheme.typography.titleMedium.toSpanStyle()) {
                append("/")
                append(unit)
            }
        }
    }
}
