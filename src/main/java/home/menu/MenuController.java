/*
 * Builds the home menu model: it asks the session store for the profile type, loads raw items for
 * that type, turns each into a display spec through the mapper held in MenuItemPair, picks a
 * status icon, and packs icon, router arguments and specs into an Aggregated.
 */
package home.menu;

import android.os.Bundle;

import io.common.ui.domain.entity.MenuItem;
import io.profile.data.repository.UserSessionStore;

import java.util.ArrayList;

import app.textspec.TextIconSpec;
import app.menu3.MenuItemMapper;
import menustate.Aggregated;
import navigation.ActionRouter;

public final class MenuController {
    public final HomeMenuProvider menuSource;

    public final MenuItemPair menuState;

    public final UserSessionStore profileRepository;

    public final Aggregated buildMenu(final ActionRouter router) {
        boolean authorized = this.profileRepository.getProfileTypeState().isTeldetra();
        // Whether the profile is an astrologer's decides which items the source returns.
        ArrayList menuItems = this.menuSource.loadMenuItems(authorized);
        MenuItemMapper itemMapper = this.menuState.itemMapper;
        ArrayList<TextIconSpec> content = new ArrayList<>();
        for (final Object element : menuItems) {
            MenuItem item = (MenuItem) element;
            TextIconSpec spec = itemMapper.buildMenuItem(item);
            // Items the mapper maps to null are dropped, so content can be shorter than menuItems,
            // or empty.
            if (spec != null) {
                content.add(spec);
            }
        }
        // The mapper's icon for this router wins; only when it returns null does E fall back to
        // the first spec's secondRes. If both give null, the unboxing below throws
        // NullPointerException.
        Integer iconRes = itemMapper.getStatusIconRes(router);
        if (iconRes == null) {
            iconRes = E(router, content);
        }
        int statusIconRes = iconRes.intValue();
        Bundle arguments;
        // A null router is allowed here and leaves the arguments null.
        if (router != null) {
            arguments = router.toBundle();
        } else {
            arguments = null;
        }
        Aggregated aggregated = new Aggregated(statusIconRes, arguments, content);
        return aggregated;
    }

    public MenuController(final HomeMenuProvider menuSource,
            final MenuItemPair menuState, final UserSessionStore profileRepository) {
        this.menuSource = menuSource;
        this.menuState = menuState;
        this.profileRepository = profileRepository;
    }

    /**
     * The status icon when the router names none: the tag of the first item shown, or null with no items.
     */
    private Integer E(final ActionRouter router, final ArrayList<TextIconSpec> content) {
        return content.isEmpty() ? null : content.get(0).secondRes;
    }
}
