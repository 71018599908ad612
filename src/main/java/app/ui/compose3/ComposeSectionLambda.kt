/*
 * Renders one of several no-argument composables chosen by kind, each reading its inputs from the
 * untyped slots first, second and third. Each branch casts those slots without checks, so every
 * construction site must match the slot types its kind expects. Any kind without its own branch
 * builds an IntSize from two Ref.IntRef holders and passes it to a size-taking composable in
 * first.
 */
package app.ui.compose3

import D0.T_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import components.ProvideContentColorTextStyle
import io.garbebex.astro.ui.quality.AstroQualityOption
import ui.quality.state.AstroQualityState
import io.garbebex.games.ui.racing.history.RacingHistoryTab
import io.garbebex.games.ui.racing.history.RacingHistoryTabLabel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import media.MediaPreviewState
import preview.MediaPreview
import widgets.ConfirmButtonContent

class ComposeSectionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : @Composable () -> Unit {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0: first is the tab list, second the PagerState and third the scope that
                // runs the page animation.
                val pagerState = second as PagerState
                // animateScrollToPage is a suspend function, so the click handler launches it in
                // this scope; the selected tab then follows currentPage once the pager moves.
                val coroutineScope = third as CoroutineScope
                (first as List<RacingHistoryTab>).forEachIndexed { index, tab ->
                    Tab(
                        selected = index == pagerState.currentPage,
                        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                        selectedContentColor = Color.White,
                        unselectedContentColor = Color.White,
                    ) {
                        RacingHistoryTabLabel(tab, index, pagerState)
                    }
                }
            }
            1 -> {
                MediaPreview(first as Modifier, second as T_2, third as MediaPreviewState)
            }
            2 -> {
                // Kind 2 only reports the chosen type through onSelect; the highlighted tab
                // changes only when the caller recomposes with a new selectedType.
                val selectedType = second as AstroQualityState.Type
                val onSelect = third as (AstroQualityState.Type) -> Unit
                (first as List<Pair<*, AstroQualityState.Type>>).forEachIndexed { _, option ->
                    Tab(
                        selected = selectedType == option.second,
                        onClick = { onSelect(option.second) },
                        modifier = Modifier.height(64.dp),
                        text = { AstroQualityOption(option, selectedType) },
                    )
                }
            }
            3 -> {
                // Main content fills the column; the trailing row is pinned to the bottom end
                Column {
                    // weight(1f) gives the main content all the height left after the trailing box
                    // is measured, so that box stays at the bottom.
                    Box(Modifier.weight(1f)) {
                        (first as @Composable ColumnScope.() -> Unit)(this@Column)
                    }
                    // Both trailing composables are emitted into this one Box, and each receives
                    // the primary content colour and the labelLarge text style.
                    Box(Modifier.align(Alignment.End).padding(PaddingValues(end = 6.dp, bottom = 8.dp))) {
                        ProvideContentColorTextStyle(
                            contentColor = MaterialTheme.colorScheme.primary,
                            textStyle = MaterialTheme.typography.labelLarge,
                        ) {
                            (second as @Composable () -> Unit)()
                            (third as @Composable () -> Unit)()
                        }
                    }
                }
            }
            4 -> {
                val onDateSelected = first as (Long?) -> Unit
                val datePickerState = second as DatePickerState
                val onDismiss = third as () -> Unit
                // Confirming passes selectedDateMillis, which is null when no date is picked, and
                // only then calls onDismiss.
                TextButton(
                    onClick = {
                        onDateSelected(datePickerState.selectedDateMillis)
                        onDismiss()
                    },
                    content = ConfirmButtonContent,
                )
            }
            else -> {
                // The IntRef fields are read at composition time; they are plain fields, not
                // Compose state, so later changes to them do not trigger recomposition.
                val size = IntSize((second as Ref.IntRef).element, (third as Ref.IntRef).element)
                (first as @Composable (IntSize) -> Unit)(size)
            }
        }
    }
}
