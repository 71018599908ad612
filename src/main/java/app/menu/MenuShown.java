/*
 * Singleton menu state for a shown menu; equals accepts any MenuShown.
 */
package app.menu;

public final class MenuShown extends MenuState {
    public static final MenuShown instance = new MenuShown();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof MenuShown;
    }
}
