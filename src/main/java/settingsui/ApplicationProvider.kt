package settingsui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.state2.BadgeState
import callbacks.HomeToolbarListener
import io.home.widgets.toolbar.compose.HomeToolbarView
import io.menu.internal.domain.entity.astro.MenuSettings

/**
 * The settings tab of the menu (MenuSettingsFragment): the home toolbar, then one row per entry
 * (its icon and label); a pressed row goes to [onItemPressed].
 */
object ApplicationProvider {

    /** The form MenuSettingsFragment calls: it draws through the composer it is given. */
    fun MenuSettingsContent(
        modifier: Modifier,
        items: List<MenuSettings>,
        listener: HomeToolbarListener,
        onItemPressed: (MenuSettings) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { MenuSettingsScreen(modifier, items, listener, onItemPressed) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
fun MenuSettingsScreen(
    modifier: Modifier,
    items: List<MenuSettings>,
    listener: HomeToolbarListener,
    onItemPressed: (MenuSettings) -> Unit,
) {
    Column(modifier.fillMaxSize().background(MaterialTheme.colorScheme.primary)) {
        HomeToolbarView(viewConfig = BadgeState(), listener = listener)
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            items.forEach { item -> MenuEntryRow(item.iconRes, item.text.text) { onItemPressed(item) } }
        }
    }
}

/** One menu row: the entry's icon and label; the whole row takes the press. */
@Composable
fun MenuEntryRow(iconRes: Int, labelRes: Int, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(16.dp))
        Text(stringResource(labelRes), style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onPrimary)
    }
}
