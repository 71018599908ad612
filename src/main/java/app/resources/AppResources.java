package app.resources;

import app.textspec.TextIconSpec;

/**
 * Builds one menu item whose look depends on app state (ProfileBannerProvider is the one; MenuItemMapper asks it).
 */
public interface AppResources {
    TextIconSpec buildItem();
}
