/*
 * Provides Compose content for the live home screen, chosen by kind. Kind 1 wraps the kind 0
 * content in AppTheme by building a second instance with the same flag, state and fragment. Kind 0
 * draws the home toolbar with the fragment's toolbar listener and the given badge state. Other
 * kinds draw nothing.
 */
package app.navigation.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.state2.BadgeState
import io.garbebex.valtara.ui.home.live.HomeLiveFragment
import io.home.widgets.toolbar.compose.Toolbar as HomeToolbar
import theme.AppTheme

/**
 * data and fragment are typed Any and are cast back in invoke. Only the secondary constructor can
 * create instances, so data is always a BadgeState and fragment a HomeLiveFragment.
 */
class HomeLiveComposable private constructor(val kind : Int, val enabled : Boolean, val data: Any, val fragment: Any) : @Composable () -> Unit {

    /** Kinds 0 and 1. */
    constructor(enabled: Boolean, bookingState: BadgeState, fragment: HomeLiveFragment, kind: Int):this(kind,enabled,bookingState,fragment)

    @Composable
    override fun invoke() {
        when(kind){
            0->{
                val state = data as BadgeState
                val he = fragment as HomeLiveFragment
                val launcher = he.homeToolbarListener
                // The enabled flag only decides whether the toolbar's title slot shows the string
                // resource or stays empty. All other toolbar arguments are the same in both
                // branches.
                if (enabled) {
                  val title = stringResource(2132018393)
                  HomeToolbar(Modifier, null, state, launcher, emptyList(), { Text(title) }, null)
                } else
                  HomeToolbar(Modifier, null, state, launcher, emptyList(), {}, null)
            }
            1->{
                val bookingState =  data as BadgeState
                val he = fragment as HomeLiveFragment
                AppTheme { HomeLiveComposable(enabled, bookingState, he, 0)() }
            }
            }
        }
}
