package app.navigation.discover;

import discover.DiscoverNavigator;

/**
 * Holds the tab loader that DiscoverTabState reads. The navigator argument is accepted, but only
 * the loader is kept.
 */
public final class DiscoverConfig {
    public final DiamondsTabLoader tabConfig;

    public DiscoverConfig(DiamondsTabLoader tabConfig, DiscoverNavigator marker) {
        this.tabConfig = tabConfig;
    }
}
