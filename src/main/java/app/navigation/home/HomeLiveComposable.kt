package app.navigation.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import avatar.Avatar
import app.state2.BadgeState
import common.ItemDetails
import common.ItemStatus
import history.OrderHistoryItem
import io.garbebex.valtara.ui.home.live.HomeLiveFragment
import io.common.components.domain.entity.Categories
import io.home.widgets.toolbar.compose.CompactHomeToolbar
import io.home.widgets.toolbar.compose.HomeToolbar
import model.AvatarModel
import style.AvatarStyle
import theme.AppTheme
import usertype.toUserCategory

/**
 * Kind, flag, data and fragment are stored untyped; each public constructor fixes the types that
 * its kinds later cast back.
 */
class HomeLiveComposable private constructor(val kind : Int, val enabled : Boolean, val data: Any, val fragment: Any) : @Composable () -> Unit {

    /**
     * Only kinds 0 and 1 fit here; any other kind reaches the else branch and throws
     * ClassCastException when it casts the BadgeState to OrderHistoryItem.
     */
    constructor(enabled: Boolean, bookingState: BadgeState, fragment: HomeLiveFragment, kind: Int):this(kind,enabled,bookingState,fragment)

    /**
     * Always kind 2; the click callback travels in the fragment slot and approved in the enabled
     * slot.
     */
    constructor(item: OrderHistoryItem, approved: Boolean, bookingStatusClick: (OrderHistoryItem) -> Unit):this(2,approved,item,bookingStatusClick)

    @Composable
    override fun invoke() {
        when(kind){
            0->{
                val state = data as BadgeState
                val he = fragment as HomeLiveFragment
                val launcher = he.roomLauncherLazy
                // Enabled shows the full toolbar with its title; otherwise the compact toolbar
                // gets the same state and launcher.
                if (enabled) {
                  HomeToolbar(
                        title = stringResource(2132018393),
                        imageRes = state,
                        clickListener = launcher.value
                    )
                } else
                  CompactHomeToolbar(null, 0L, state, launcher.value, null, null)
            }
            1->{
                val bookingState =  data as BadgeState
                val he = fragment as HomeLiveFragment
                // Kind 1 wraps a kind 0 instance in AppTheme, passing on the same flag, state and
                // fragment.
                AppTheme(content = HomeLiveComposable(enabled, bookingState, he, 0))
            }
            else->{
                val boo = data as OrderHistoryItem
                val boo1 = enabled
                Row(
                    modifier = Modifier
                        .padding(12.dp)
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Approved items show the default user category
                    val participant = if (boo1) Categories.User.Default else toUserCategory(boo.userType)
                    Avatar(
                        Modifier.size(40.dp),
                        AvatarModel(boo.imageUrl, boo.name, boo.userId, participant),
                        null,
                        AvatarStyle()
                    )
                    @Suppress("UNCHECKED_CAST")
                    val bookingStatusClick = fragment as (OrderHistoryItem) -> Unit
                    // Keyed on both the callback and the item, so the click lambda is rebuilt only
                    // when one of them changes.
                    val onClick = remember(bookingStatusClick, boo) { { bookingStatusClick(boo) } }
                    ItemDetails(Modifier.weight(1f), boo, boo1, onClick)
                    ItemStatus(Modifier.fillMaxHeight(), boo, boo1)
                }
            }
            }
        }
}
