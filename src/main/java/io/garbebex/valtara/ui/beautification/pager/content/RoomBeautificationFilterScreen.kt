/*
 * Shows a filter picker driven by RoomBeautificationFilterViewModel.
 * RoomBeautificationFilterScreen collects the view model's state flow and passes it to FilterList,
 * sending taps to applyFilter and slider moves to adjustIntensity. FilterList draws a fixed-height
 * strip that holds the intensity slider only while a filter is selected. Below it is a horizontal
 * row with one round button for each non-null filter. The slider value lives in local state, which
 * is reset whenever the selected filter changes, so the control and its label follow a drag before
 * any new state comes back from the view model.
 */
package io.garbebex.valtara.ui.beautification.pager.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.beautification.Slider as FilterSlider
import app.beautification.RoomBeautificationFilterScreenState
import app.valtara.filter.RtcFilter
import app.valtara.filter.icon
@Composable
fun FilterOptions(
    filter: RtcFilter,
    onValueChange: (RtcFilter, Int) -> Unit,
) {
    // The remember has no key, so this state outlives a change of filter; the LaunchedEffect below
    // is what resets it.
    val intensity = remember { mutableFloatStateOf(filter.intensity.toFloat()) }

    // Keep the slider in sync when another filter gets selected
    LaunchedEffect(filter) {
        // Without this reset, switching from a filter at 80 to one at 20 would keep the slider and
        // label at 80.
        intensity.floatValue = filter.intensity.toFloat()
    }

    Row(modifier = Modifier.padding(horizontal = 14.dp)) {
        Text(
            text = stringResource(2132019309),
            modifier = Modifier.align(Alignment.CenterVertically),
            color = Color.DarkGray,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )

        // The range comes from the filter's own bounds, for example 0f..100f when minIntensity is
        // 0 and maxIntensity is 100.
        FilterSlider(
            intensity.floatValue,
            { value ->
                intensity.floatValue = value
                // The local value is set first so the slider moves at once. The callback fires on
                // every move and truncates the value, so 42.9 is sent as 42.
                onValueChange(filter, value.toInt())
            },
            Modifier
                .weight(1f)
                .padding(horizontal = 18.dp)
                .align(Alignment.CenterVertically),
            filter.minIntensity.toFloat()..filter.maxIntensity.toFloat(),
        )

        // The label uses the same truncation as the value sent, so it matches what the callback
        // received.
        Text(
            text = intensity.floatValue.toInt().toString(),
            modifier = Modifier.align(Alignment.CenterVertically),
            color = Color.DarkGray,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
fun RoomBeautificationFilterScreen(viewModel: RoomBeautificationFilterViewModel) {
    // Reading .value here makes the screen recompose each time the flow emits a new state.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

    FilterList(
        filterScreenState = uiState,
        onFilterSelected = viewModel::applyFilter,
        onFilterChanged = viewModel::adjustIntensity,
    )
}

@Composable
fun FilterList(
    filterScreenState: RoomBeautificationFilterScreenState,
    onFilterSelected: (RtcFilter) -> Unit,
    onFilterChanged: (RtcFilter, Int) -> Unit
) {
    val selectedFilter = filterScreenState.selectedFilter
    Column(modifier = Modifier.fillMaxWidth()) {
        // The fixed 58dp height keeps the button row from jumping when the slider appears or
        // disappears.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp)
        ) {
            if (selectedFilter != null) {
                FilterOptions(
                    filter = selectedFilter,
                    onValueChange = onFilterChanged,
                )
            }
        }

        val activeFilters = filterScreenState.appliedFilters
        // Null entries are dropped before they reach the row, so the lambda below never sees null.
        val filterList = filterScreenState.allFilters.filterNotNull()
        LazyRow {
            items(filterList) { filter ->
                FilterOptionButton(
                    title = filter.name.name,
                    icon = painterResource(filter.icon),
                    isSelected = selectedFilter != null && selectedFilter.name == filter.name,
                    enabled = activeFilters.contains(filter),
                    onClick = {
                        onFilterSelected(filter)
                    },
                )
            }
        }
    }
}

/**
 * Both the icon and the title call the same onClick, so a tap on either selects the filter.
 */
@Composable
fun FilterOptionButton(
    title: String,
    icon: Painter,
    isSelected: Boolean,
    enabled: Boolean,
    backgroundColor: Color = Color.Blue,
    onClick: () -> Unit,
) {
    Column {
        Image(
            painter = icon,
            contentDescription = "",
            modifier = Modifier
                .clickable {
                    onClick()
                }
                .align(Alignment.CenterHorizontally)
                .size(50.dp)
                .clip(CircleShape)
                .border(
                    if (isSelected) 2.5.dp else 1.dp,
                    if (enabled) Color.Red else Color.Blue,
                    CircleShape
                )
                .background(backgroundColor),
            contentScale = ContentScale.Crop,
        )

        Text(
            text = title,
            modifier = Modifier
                .widthIn(50.dp, 70.dp)
                .clickable {
                    onClick()
                }
                .padding(top = 6.dp)
                .align(Alignment.CenterHorizontally),
            color = if (isSelected) Color.Red else Color.DarkGray,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
