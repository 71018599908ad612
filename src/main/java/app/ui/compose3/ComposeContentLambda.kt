/*
 * Renders one of several composables chosen by kind. `target` carries that kind's data, and
 * `scope` is whatever argument the caller invokes it with. Each branch casts target, and scope
 * where it uses it, without checks, so a kind paired with the wrong types fails with
 * ClassCastException during composition. Any kind without its own branch treats target as a
 * RowScope content lambda and scope as the RowScope to run it in.
 */
package app.ui.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import buttons.ToggleButtonState
import devtools.FeatureGroupHeader
import io.garbebex.devtools.domain.entity.FeatureGroupDataHolder
import theme.appColors
import theme.appTypography

class ComposeContentLambda(
    val kind: Int,
    val target: Any,
) : @Composable (Any?) -> Unit {

    /**
     * Casts to List and function types are unchecked at runtime, so a wrong element type shows up
     * only when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: Any?) {
        when (kind) {
            // Kind 0 expects the tab row's indicator positions as scope and a PagerState as
            // target; a currentPage at or beyond the number of tabs throws
            // IndexOutOfBoundsException.
            0 -> {
                // Gradient indicator under the selected pager tab
                val tabPositions = scope as List<TabPosition>
                // The stops sit at almost the two ends of the gradient, so the two colours blend
                // across nearly the full indicator width.
                val brush = Brush.linearGradient(
                    0.001f to colorResource(2131099921),
                    0.99f to colorResource(2131099919),
                )
                Box(
                    modifier = with(TabRowDefaults) {
                        // tabIndicatorOffset gives the indicator the selected tab's position and
                        // width and animates it as currentPage changes; the horizontal padding
                        // then insets it from the tab's edges.
                        Modifier.tabIndicatorOffset(tabPositions[(target as PagerState).currentPage])
                    }
                        .height(3.dp)
                        .padding(horizontal = dimensionResource(2131165683))
                        .clip(RoundedCornerShape(2.dp))
                        .background(brush, RoundedCornerShape(2.dp)),
                )
            }
            // Kinds 1 (SectionHeader), 2 (a chat message's tooltip) and 5 (a grid's list footer) were removed: nothing
            // constructs them, and the types they drew stand nowhere in the project.
            3 -> {
                // The label swaps between two strings on each recomposition according to the
                // toggle's current on state.
                Text(
                    text = stringResource(if ((target as ToggleButtonState).toggle.isOn()) 2132019091 else 2132019090),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            4 -> {
                FeatureGroupHeader(target as FeatureGroupDataHolder)
            }
            6 -> {
                // The state stays with the caller, so the picked date is read from that
                // DatePickerState rather than returned from here.
                DatePicker(
                    state = target as DatePickerState,
                    modifier = Modifier.padding(8.dp),
                    title = null,
                    headline = null,
                    showModeToggle = false,
                )
            }
            7 -> {
                // Kind 7 emits one single-line, ellipsized chip per tag, in the caller's layout;
                // an empty list emits nothing.
                for (tag in target as List<String>) {
                    Text(
                        text = tag,
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.appColors().tag.background, MaterialTheme.shapes.extraLarge)
                            .padding(horizontal = 5.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.appTypography().tag,
                    )
                }
            }
            else -> {
                (target as @Composable RowScope.() -> Unit)(scope as RowScope)
            }
        }
    }
}
