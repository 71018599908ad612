/*
 * Builds the list of discover tabs and the initial page once, in the constructor, from the tab
 * loader's configuration. Each of the two values falls back to the Store page on its own when
 * IllegalTabConfigException is thrown. As a result, an invalid tab list can still be paired with a
 * configured initial page, and the reverse is also possible.
 */
package app.navigation.discover;

import io.garbebex.diamonds.domain.provider.config.IllegalTabConfigException;
import io.garbebex.featureconfig.entity.GarbebexFeature;
import io.diamonds.api.navigation.DiamondsDiscoverPage;
import utils.ListUtils;

import java.util.ArrayList;

public final class DiscoverTabState {

    public final ArrayList tabs;

    public final DiamondsDiscoverPage initialPage;

    public DiscoverTabState(DiscoverConfig discoverConfig) {
        ArrayList loadTabs;

        try {
            // loadTabs signals an invalid configuration with IllegalTabConfigException, and the
            // catch below turns that into a list holding only Store.
            loadTabs = discoverConfig.tabConfig.loadTabs();
        } catch (IllegalTabConfigException e) {
            // Fall back to the store tab only when the tab config is invalid
            loadTabs = ListUtils.arrayListOf(new DiamondsDiscoverPage[]{DiamondsDiscoverPage.Store});
        }
        tabs = loadTabs;
        Object page;
        try {
            // The initial-tab feature value is read as a long and narrowed to int before the page
            // lookup, so very large values wrap.
            page = kotlin.collections.a_2.s0(
                    (int) discoverConfig.tabConfig.config.content.getLongValue(GarbebexFeature.DIAMONDS_INITIAL_TAB),
                    DiamondsDiscoverPage.PAGES);
            // A null lookup result is turned into IllegalTabConfigException, so that the Store
            // fallback in the catch handles it too.
            if (page == null) {
                throw new IllegalTabConfigException("Default position not found");
            }
        } catch (IllegalTabConfigException e) {
            page = DiamondsDiscoverPage.Store;
        }
        initialPage = (DiamondsDiscoverPage) page;
    }
}
