package io.menu.internal.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.state2.BadgeState
import callbacks.HomeToolbarListener
import io.common.resources.TextProvider
import io.home.widgets.toolbar.compose.HomeToolbarView
import io.menu.R
import io.menu.internal.domain.entity.astro.MenuProfileSettings
import io.profile.domain.entity.profile.UserProfileV2
import settingsui.MenuEntryRow
import state.ChatTicketPayload

/**
 * The profile tab of the menu (MenuProfileFragment): the home toolbar, the signed-in user's name and
 * username once [profileState] has loaded (a ChatPayload of the user's UserProfileV2) with the
 * followings and share buttons, then one row per entry; a pressed row goes to [onItemPressed].
 */
@Composable
fun TextProvider.Companion.MenuContent(
    modifier: Modifier,
    profileState: Any?,
    items: List<MenuProfileSettings>,
    listener: HomeToolbarListener,
    onFollowingsPressed: () -> Unit,
    onSharePressed: (UserProfileV2) -> Unit,
    onItemPressed: (MenuProfileSettings) -> Unit,
) {
    val profile = (profileState as? ChatTicketPayload<*>)?.data as? UserProfileV2
    Column(modifier.fillMaxSize().background(MaterialTheme.colorScheme.primary)) {
        HomeToolbarView(viewConfig = BadgeState(), listener = listener)
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            if (profile != null) {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(profile.bio.fullName(), style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onPrimary)
                    Text("@" + profile.bio.username(), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onPrimary)
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        TextButton(onClick = onFollowingsPressed) { Text(stringResource(R.string.profile_following)) }
                        TextButton(onClick = { onSharePressed(profile) }) { Text(stringResource(R.string.profile_share_your_profile_txt)) }
                    }
                }
            }
            items.forEach { item -> MenuEntryRow(item.iconRes, item.text.text) { onItemPressed(item) } }
        }
    }
}
