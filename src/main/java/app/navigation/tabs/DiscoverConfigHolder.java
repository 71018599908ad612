/*
 * Holds a ProfileTabLoader. The marker argument is accepted, but only the loader is kept.
 */
package app.navigation.tabs;

public final class DiscoverConfigHolder {
    public final ProfileTabLoader config;

    public DiscoverConfigHolder(ProfileTabLoader config, TabConfigMarker marker) {
        this.config = config;
    }
}
