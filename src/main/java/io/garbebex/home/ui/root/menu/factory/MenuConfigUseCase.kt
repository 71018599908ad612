package io.garbebex.home.ui.root.menu.factory

import home.menu.HomeMenuProvider
import io.common.ui.domain.entity.MenuItem
import io.garbebex.home.ui.root.MenuState
import io.profile.data.repository.UserSessionStore
import defaults.selectedMenuItemId
import menus.MenuEntry
import tabs.HomeTabSelection

/**
 * Builds the home bottom navigation. factory builds it from the remote menu config (it throws
 * when that config is missing); fallback gives the built-in items the home screen falls back to.
 */
class MenuConfigUseCase(val factory: Factory, val fallback: Fallback) {

    fun interface Factory {
        fun create(selection: HomeTabSelection?): MenuState
    }

    class Fallback(val defaults: Defaults)

    class Defaults(val entries: Entries)

    /** The navigation item of each menu item, and the item a tab selection starts on. */
    interface Entries {
        fun entryFor(item: MenuItem): MenuEntry?

        fun selectedIdFor(selection: HomeTabSelection?): Int?
    }

    /**
     * The remote config's items for the signed-in profile type (astrologers have their own menu),
     * each turned into its navigation item; items without one are dropped. The selection picks
     * the start item, else the first item.
     */
    class RemoteFactory(
        private val provider: HomeMenuProvider,
        private val entries: Entries,
        private val userSessionStore: UserSessionStore
    ) : Factory {
        override fun create(selection: HomeTabSelection?): MenuState {
            val items = provider.loadMenuItems(userSessionStore.getProfileTypeState().isTeldetra())
            val list = items.mapNotNullTo(ArrayList()) { entries.entryFor(it) }
            val selectedId = entries.selectedIdFor(selection) ?: selectedMenuItemId(selection, list)
            return MenuState(selectedId, selection?.toBundle(), list)
        }
    }
}
