/*
 * Empty base type for menu states, extended by MenuShown and MenuHidden.
 */
package app.menu;

public abstract class MenuState {
}
