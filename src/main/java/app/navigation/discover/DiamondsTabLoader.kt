/*
 * Turns a remote-config list of tab names into discover pages in config order. It throws
 * IllegalTabConfigException when the config is missing or none of its names match.
 */
package app.navigation.discover

import app.diamonds.discover.DiscoverTab
import app.diamonds.discover.StringListCacheType
import io.garbebex.diamonds.domain.provider.config.IllegalTabConfigException
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.diamonds.api.navigation.DiamondsDiscoverPage

/**
 * Loads discover tabs from remote config
 */
class DiamondsTabLoader(@JvmField val config: DiscoverTab) {

    @Throws(IllegalTabConfigException::class)
    fun loadTabs(): ArrayList<DiamondsDiscoverPage> {
        val tabKey = GarbebexFeature.DIAMONDS_TAB
        // A null list throws here, before any matching.
        val tabsJson = config.content.parseFeature<Any>(tabKey, StringListCacheType().type) as List<String>?
            ?: throw IllegalTabConfigException("Remote config for tab is unavailable")

        val tabs = arrayListOf<DiamondsDiscoverPage>();
        tabsJson.forEach { name ->
            DiamondsDiscoverPage.PAGES.find { it.name.lowercase() == name.lowercase() }?.let {
                tabs.add(it)
            }
        }
        // Also reached when every configured name is unknown.
        if (tabs.isEmpty()) {
            throw IllegalTabConfigException("Empty tabs")
        }
        return tabs
    }
}
