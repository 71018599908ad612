/*
 * Builds the profile tab list from remote config. It reads the own-profile key or the
 * other-profile key depending on isOwn, and matches the names against the holder's tabTypes.
 */
package app.navigation.tabs

import app.profile.tabs.ProfileTab
import app.profile.tabs.StringListTypeToken
import io.garbebex.app.domain.providers.profile.tab.factory.config.IllegalProfileTabConfigException
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.profile.ui.details.ProfileFragmentType

/**
 * Loads profile tabs from remote config
 */
class ProfileTabLoader(private val configHolder: ProfileTab) {

    fun loadTabs(isOwn: Boolean): ArrayList<ProfileFragmentType> {
        val featureTabKey = if (isOwn) GarbebexFeature.OWN_TAB else GarbebexFeature.OTHER_TAB
        // A null list throws before any matching.
        val tabsJson = configHolder.content.parseFeature<Any?>(featureTabKey, StringListTypeToken().type) as List<String>?
            ?: throw IllegalProfileTabConfigException("Remote config for tab is unavailable")

        val tabs = arrayListOf<ProfileFragmentType>();
        tabsJson.forEach { name ->
            configHolder.tabTypes.find { it.name.lowercase() == name.lowercase() }?.let {
                tabs.add(it)
            }
        }
        // Also reached when the list is empty or every name is unknown.
        if (tabs.isEmpty()) {
            throw IllegalProfileTabConfigException("Empty tabs")
        }
        return tabs
    }
}
