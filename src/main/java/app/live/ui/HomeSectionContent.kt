/*
 * Renders one of three Compose layouts from a single callable object, chosen by the kind code that
 * each secondary constructor fixes. The three constructor argument lists are stored in the same
 * three slots, and invoke casts them back to the types that kind implies. Kind 0 draws a closable
 * card with an amount, an icon and a gradient action button. Kind 1 draws a racing history tab
 * label that is marked selected from the pager state. Every other kind draws a view-all card that
 * reports taps to the fragment.
 */
package app.live.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.ui.components.GradientButton
import app.ui.home.ViewAllCard
import app.ui.util.formatAmount
import io.garbebex.astro.ui.home.AstroHomeFragment
import io.garbebex.astro.ui.home.ViewAllType
import io.garbebex.games.ui.racing.history.RacingHistoryTab
import io.garbebex.games.ui.racing.history.TabLabel
import io.common.ui.views.style.GradientStyle

/**
 * Composable content for a home card (kind 0), a racing history tab (kind 1)
 * or a view-all item (kind 2).
 */
class HomeSectionContent private constructor(
    private val kind: Int,
    private val tabIndex: Int, // count (kinds 0 and 2) or tab index (kind 1)
    private val host: Any, // close action (kind 0), tab (kind 1) or fragment (kind 2)
    private val payload: Any // button action (kind 0), pager state (kind 1) or viewAllType (kind 2)
) {

    /**
     * An instance built here always renders through the else branch of invoke, because kind 2
     * matches neither 0 nor 1.
     */
    constructor(count: Int, fragment: AstroHomeFragment, viewAllType: ViewAllType) :
        this(2, count, fragment, viewAllType)

    constructor(tab: RacingHistoryTab, index: Int, pagerState: PagerState) :
        this(1, index, tab, pagerState)

    /**
     * The arguments are stored in a different order from the parameters: onClose goes into host,
     * onAction into payload, and count comes last into tabIndex.
     */
    constructor(onClose: () -> Unit, onAction: () -> Unit, count: Int) :
        this(0, count, onClose, onAction)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        // The unchecked casts below hold only because the private primary constructor lets each
        // kind be paired only with its own argument types. A new kind needs a constructor and a
        // branch kept in step, or the cast throws ClassCastException during composition.
        when (kind) {
            0 -> {
                val onClose = host as () -> Unit
                val onAction = payload as () -> Unit
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(2131165219))
                ) {
                    // The close icon is pushed to the end edge of the column, and tapping it calls
                    // the caller's onClose with no other state change.
                    Image(
                        painter = rememberVectorPainter(ImageVector.vectorResource(2131232445)),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.End)
                            .size(dimensionResource(2131165243))
                            .clickable { onClose() }
                    )
                    Text(
                        text = stringResource(2132018994),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(top = dimensionResource(2131165860)),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold)
                    )
                    // The amount shown comes from the tabIndex slot, which for kind 0 holds the
                    // count passed to the constructor, formatted by formatAmount; the icon beside
                    // it is vertically centred against the text.
                    Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                        Text(
                            text = formatAmount(tabIndex),
                            modifier = Modifier
                                .padding(horizontal = dimensionResource(2131165549))
                                .padding(end = dimensionResource(2131165427))
                                .align(Alignment.CenterVertically),
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold)
                        )
                        Image(
                            painter = painterResource(2131232446),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .size(dimensionResource(2131165291))
                        )
                    }
                    // onAction is handed straight to onClick, so the button calls the caller's
                    // lambda itself with nothing wrapped around it.
                    GradientButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(2131165755))
                            .padding(horizontal = dimensionResource(2131165860))
                            .padding(top = dimensionResource(2131165671)),
                        onClick = onAction,
                        text = stringResource(2132018998),
                        textStyle = MaterialTheme.typography.bodyLarge,
                        gradientType = GradientStyle.GradientType.Primary
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(2131165317)))
                }
            }
            // The label counts as selected only when this tab's index equals the pager's current
            // page. For example, index 2 is selected while currentPage is 2 and unselected once it
            // becomes 0. Because currentPage is read during composition, a page change recomposes
            // the label.
            1 -> TabLabel(host as RacingHistoryTab, tabIndex == (payload as PagerState).currentPage)
            else -> {
                // This branch also catches any kind other than 0 and 1, although the constructors
                // produce only kind 2 here.
                val fragment = host as AstroHomeFragment
                val viewAllType = payload as ViewAllType
                // The click lambda captures the fragment and viewAllType, so each card reports its
                // own type to onViewAllSelected.
                ViewAllCard(count = tabIndex, onClick = { fragment.onViewAllSelected(viewAllType) })
            }
        }
    }
}
