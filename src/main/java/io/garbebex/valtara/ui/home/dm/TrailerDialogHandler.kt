package io.garbebex.valtara.ui.home.dm

import androidx.compose.runtime.Composable
import app.permission.PermissionRequester

/**
 * The Compose layer over the paid chat tab's pager, for the tab's popups (as PrivatePopupComposable is
 * for the private-call tab). The tab's popups that exist (rate, notification prompt, the call error
 * popup) are shown by the fragment itself, so nothing is drawn here.
 */
@Composable
fun TrailerDialogHandler(permissionRequester: PermissionRequester) {
}
