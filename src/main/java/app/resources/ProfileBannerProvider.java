package app.resources;

import menus.MenuEntry;
import profilemenu.ProfileMenuItemProvider;

import io.common.resources.TextProvider;

import io.profile.data.repository.UserSessionStore;

import app.textspec.TextIconSpec;

/**
 * Builds the profile menu item; its text, ids and raw resource depend on the
 * profile state read from the {@link UserSessionStore}.
 */
public final class ProfileBannerProvider implements AppResources, ProfileMenuItemProvider {
    public final UserSessionStore repository;

    public ProfileBannerProvider(UserSessionStore repository) {
        this.repository = repository;
    }

    /** The profile item as the home navigation shows it (the home screen sets its picture on it). */
    @Override
    public final MenuEntry profileMenuItem() {
        TextIconSpec item = buildItem();
        return new MenuEntry(item.text, item.firstRes, item.secondRes, item.thirdRes, item.fourthRes);
    }

    @Override
    public final TextIconSpec buildItem() {
        // The profile state is read on every call. Both items share 2131232879 as their second
        // argument, and the active item passes -1 last where the inactive one passes 2131364400.
        return this.repository.getProfileTypeState().isActive()
                ? new TextIconSpec(new TextProvider.ResText(2132018136), 2131232879,
                        2131363761, 2131820551, -1)
                : new TextIconSpec(new TextProvider.ResText(2132018135), 2131232879,
                        2131363760, 2131820550, 2131364400);
    }
}
