/*
 * Maps menu items to home navigation entries and maps tab selections to the id of the item they
 * open. buildMenuItem picks a fixed TextIconSpec by the item's ordinal, and entryFor turns that
 * spec into a MenuEntry. Because ordinal 2 has no spec, it yields no entry. selectedIdFor resolves
 * action routers through getStatusIconRes and returns fixed ids for the astro hub and quality
 * selections. Each of these ids equals a tagRes set in buildMenuItem, so a selection matches the
 * item that carries the same tag. The resources dependency is read only for ordinals 7 and 8,
 * where it is cast to ProfileBannerProvider.
 */
package app.menu3

import navigation.ActionRouter
import hometabs.AstroHubTabSelection
import hometabs.AstroQualityTabSelection
import io.garbebex.home.ui.root.menu.factory.MenuConfigUseCase
import menus.MenuEntry
import tabs.HomeTabSelection
import app.feed.CallsFeedEntry
import app.feed.ChatFeedEntry
import app.feed.LiveFeedEntry
import app.feed.OpenAstroHome
import app.feed.OpenTelviLio
import app.feed.OpenAstroQuality
import app.permissions.CallsPermissions
import app.resources.AppResources
import app.resources.ProfileBannerProvider
import app.textspec.TextIconSpec
import io.common.resources.TextProvider
import io.common.ui.domain.entity.MenuItem

/**
 * callsPerms is only a constructor parameter and is not kept as a property.
 */
internal class MenuItemMapper(
    private val resources: AppResources,
    callsPerms: CallsPermissions
) : MenuConfigUseCase.Entries {
    /** The home navigation's item for a menu item: its title, icon, item id, graph and start destination. */
    override fun entryFor(item: MenuItem): MenuEntry? =
        buildMenuItem(item)?.let { MenuEntry(it.text, it.firstRes, it.secondRes, it.thirdRes, it.fourthRes) }

    /** The item a tab selection opens on, by the same ids as the items' (live feed, astro hub, astro quality). */
    override fun selectedIdFor(selection: HomeTabSelection?): Int? = when (selection) {
        is ActionRouter -> getStatusIconRes(selection)
        is AstroHubTabSelection -> 2131363752
        is AstroQualityTabSelection -> 2131363754
        else -> null
    }

    /**
     * Covers ordinals 0 through 9; any other ordinal throws NoWhenBranchMatchedException instead
     * of returning null.
     */
    fun buildMenuItem(remoteMenuItem: MenuItem): TextIconSpec? {
        val menuItem = when (remoteMenuItem.ordinal) {
            // The tagRes here is what getStatusIconRes returns for CallsFeedEntry, 2131363756,
            // which ties that selection to this item.
            0 -> TextIconSpec(
                title = TextProvider.ResText(2132018134),
                iconRes = 2131232889,
                tagRes = 2131363756,
                badgeId = 2131820559,
                secondaryTagRes = -1,
            )

            1 -> TextIconSpec(
                title = TextProvider.ResText(2132018133),
                iconRes = 2131232888,
                tagRes = 2131363762,
                badgeId = 2131820565,
                secondaryTagRes = -1,
            )

            // No spec for ordinal 2, so entryFor returns null for this item.
            2 -> null
            3 -> TextIconSpec(
                title = TextProvider.ResText(2132018132),
                iconRes = 2131232887,
                tagRes = 2131363755,
                badgeId = 2131820558,
                secondaryTagRes = -1,
            )

            4 -> TextIconSpec(
                title = TextProvider.ResText(2132017293),
                iconRes = 2131231540,
                tagRes = 2131363753,
                badgeId = 2131820545,
                secondaryTagRes = -1,
            )

            // This tagRes, 2131363752, is also the id selectedIdFor returns for
            // AstroHubTabSelection.
            5 -> TextIconSpec(
                title = TextProvider.ResText(2132017294),
                iconRes = 2131231541,
                tagRes = 2131363752,
                badgeId = 2131820544,
                secondaryTagRes = -1,
            )

            // This tagRes, 2131363754, is also the id selectedIdFor returns for
            // AstroQualityTabSelection.
            6 -> TextIconSpec(
                title = TextProvider.ResText(2132017295),
                iconRes = 2131231542,
                tagRes = 2131363754,
                badgeId = 2131820546,
                secondaryTagRes = -1,
            )

            // Both entries share the item built by the profile banner provider
            7, 8 -> (resources as ProfileBannerProvider).buildItem()
            // Unlike the other specs built in this method, this one sets a secondaryTagRes instead
            // of -1.
            9 -> TextIconSpec(
                title = TextProvider.ResText(2132018135),
                iconRes = 2131232878,
                tagRes = 2131363760,
                badgeId = 2131820550,
                secondaryTagRes = 2131364758,
            )

            else -> throw NoWhenBranchMatchedException()
        }
        return menuItem
    }

    /**
     * Each feed entry gives the tagRes of its spec: LiveFeedEntry gives ordinal 1's,
     * CallsFeedEntry ordinal 0's and ChatFeedEntry ordinal 3's. OpenAstroHome, OpenTelviLio and
     * OpenAstroQuality all give -1, and any other router gives null.
     */
    fun getStatusIconRes(action: ActionRouter): Int? {
        val statusIcon = when (action) {
            is LiveFeedEntry -> 2131363762
            is CallsFeedEntry -> 2131363756
            is ChatFeedEntry -> 2131363755
            is OpenAstroHome -> {
                TextProvider.ResText(2132017293)
                -1
            }

            is OpenTelviLio -> {
                TextProvider.ResText(2132017294)
                -1
            }

            is OpenAstroQuality -> {
                TextProvider.ResText(2132017295)
                -1
            }

            else -> null
        }
        if (statusIcon != null) return statusIcon
        return null
    }
}
