/*
 * Holds a remote feature config together with the Discover page, which the constructor always sets
 * to DEFAULT so that only the config varies.
 */
package app.diamonds.discover;

import app.featureconfig.RemoteFeatureConfig;

import io.diamonds.api.navigation.DiamondsDiscoverPage;



public final class DiscoverTab
{
    public final RemoteFeatureConfig content;
    public final DiamondsDiscoverPage page;

    public DiscoverTab(final RemoteFeatureConfig content) {
        this.page = DiamondsDiscoverPage.DEFAULT;
        this.content = content;
    }
}
