/*
 * Singleton menu state for a hidden menu; equals accepts any MenuHidden.
 */
package app.menu;

public final class MenuHidden extends MenuState {
    public static final MenuHidden instance = new MenuHidden();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof MenuHidden;
    }
}
