/*
 * Pairs a remote feature config with the profile fragment type, which the constructor always sets
 * to DEFAULT and stores as a PageType.
 */
package app.profile.tabs;

import app.featureconfig.RemoteFeatureConfig;

import io.garbebex.profile.ui.details.ProfileFragmentType;

import navigation.PageType;

public final class ProfileTab2
{
    public final RemoteFeatureConfig content;
    public final PageType fragmentType;

    public ProfileTab2(final RemoteFeatureConfig content) {
        this.fragmentType = ProfileFragmentType.DEFAULT;
        this.content = content;
    }
}
