package app.navigation.discover;

/**
 * Wraps the tab loader that DiscoverTabState reads its tabs and initial page from.
 */
public final class DiscoverConfig {
    public final DiamondsTabLoader tabConfig;

    public DiscoverConfig(DiamondsTabLoader tabConfig, DiscoverConfigMarker marker) {
        this.tabConfig = tabConfig;
    }
}
