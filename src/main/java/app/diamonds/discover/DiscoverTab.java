package app.diamonds.discover;

import app.featureconfig.RemoteFeatureConfig;

import io.diamonds.api.navigation.DiamondsDiscoverPage;

import navigation.PageType;

public final class DiscoverTab
{
    public final RemoteFeatureConfig content;
    public final PageType page;

    public DiscoverTab(final RemoteFeatureConfig content) {
        // Every instance opens the same default discover page. The config passed in does not
        // change it.
        this.page = DiamondsDiscoverPage.DEFAULT;
        this.content = content;
    }
}
