/*
 * Turns the remote home menu config into menu items. The config is a list of names, and each name
 * is matched case-insensitively against menu item titles. Matches keep the config's order, and
 * names with no match are dropped.
 */
package home.menu

import app.featureconfig.RemoteFeatureConfig
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.home.ui.root.menu.factory.core.IllegalMenuConfigException
import io.common.ui.domain.entity.MenuItem
import java.util.Locale

class HomeMenuProvider(
    private val remoteConfig: RemoteFeatureConfig
) {

    private val menuRepository = MenuItem.entries

    fun loadMenuItems(isTeldetra: Boolean): ArrayList<MenuItem> {
        val feature = when {
            isTeldetra -> GarbebexFeature.HOME_NAVIGATION_MENU_TELDETRA
            else -> GarbebexFeature.HOME_NAVIGATION_MENU
        }
        val parseFeature =
            remoteConfig.parseFeature<List<String>>(feature, StringListTypeToken().type)
                ?: throw IllegalMenuConfigException("Remote config for menu is unavailable")
        return ArrayList<MenuItem>().apply {
            parseFeature.forEach { menu ->
                val findFirst = menuRepository.firstOrNull {
                    // Locale.ROOT keeps lowercasing independent of the device language. For
                    // example, "Chat" and "CHAT" both match a title "chat", and a name listed
                    // twice is added twice.
                    menu.lowercase(Locale.ROOT) == it.title.lowercase(Locale.ROOT)
                }
                findFirst?.let { add(it) }
            }
        }
    }

}
