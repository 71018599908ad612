package io.garbebex.valtara.ui.home.community

import androidx.compose.runtime.Composable
import callbacks.HomeToolbarListener
import io.home.widgets.toolbar.compose.HomeToolbarView
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import theme.AppTheme

/**
 * The audio home's toolbar in the app theme: its badges come from the view model's filter
 * config, and its presses go to the toolbar listener made for this fragment.
 */
@Composable
fun HomeAudioFragment.HomeScreen() {
    val listener = koinInject<HomeToolbarListener> { parametersOf(this) }
    AppTheme {
        HomeToolbarView(viewConfig = getViewModel().filterConfig, listener = listener)
    }
}
