package io.menu.internal.ui.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.common.resources.TextProvider
import io.menu.internal.domain.entity.astro.MenuProfileSettings
import settingsui.MenuEntryRow

/**
 * One row of the profile menu: the entry's icon and label (settingsui.MenuEntryRow); a press hands
 * the entry to [onItemClick].
 */
@Composable
fun TextProvider.Companion.ListItemRow(
    @Suppress("UNUSED_PARAMETER") modifier: Modifier?,
    item: MenuProfileSettings,
    onItemClick: (MenuProfileSettings) -> Unit,
) {
    MenuEntryRow(item.iconRes, item.text.text) { onItemClick(item) }
}
