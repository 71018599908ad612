package selveren

import androidx.compose.runtime.Composable
import calvonix.HomeTabHost

/**
 * The Compose layer over the private-call tab's pager, for popups of [host]. The tab's popups that
 * exist (rate, notification prompt) are shown as dialogs by the fragment, so nothing is drawn here.
 */
@Composable
fun PrivatePopupComposable(host: HomeTabHost) {
}
