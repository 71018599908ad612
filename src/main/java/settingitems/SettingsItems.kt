package settingitems

import androidx.compose.foundation.lazy.LazyListScope
import app.shared.CommonUtils
import results.ResultItem

/**
 * The items block of UiHelpers.SettingsList: one settings row per entry of [settings] (each a side-menu item), drawn
 * as the menu's settings screen draws them (CommonUtils.EmptyResultItem); a tap hands the entry to [onClick].
 * [kind] is the callers' tag.
 */
class SettingsItems(
    @Suppress("unused") private val kind: Int,
    private val settings: List<*>,
    private val onClick: (Any?) -> Unit
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as LazyListScope).items(settings.size) { index ->
            CommonUtils.EmptyResultItem(item = settings[index] as ResultItem, onClick = onClick)
        }
    }
}
