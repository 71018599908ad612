/*
 * Pairs an item factory with a menu item mapper, both fixed at construction; MenuController uses
 * the mapper to turn items into specs.
 */
package home.menu;

import app.menu3.CoordinatorKeyListener;
import app.menu3.MenuItemMapper;

public final class MenuItemPair {
    public final CoordinatorKeyListener itemFactory;

    public final MenuItemMapper itemMapper;

    public MenuItemPair(final CoordinatorKeyListener itemFactory,
            final MenuItemMapper itemMapper) {
        this.itemFactory = itemFactory;
        this.itemMapper = itemMapper;
    }
}
