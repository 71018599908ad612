/*
 * Groups a MenuController with a MenuItemPair; both are set once in the constructor.
 */
package home.menu;

public final class MenuScreenState {
    public final MenuController controller;

    public final MenuItemPair menuPair;

    public MenuScreenState(final MenuController controller,
            final MenuItemPair menuPair) {
        this.controller = controller;
        this.menuPair = menuPair;
    }
}
