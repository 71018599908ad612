/*
 * Singleton context-menu status meaning closed; it carries no offset.
 */
package contextmenu;

public final class ContextMenuClosed extends ContextMenuStatus {
    public static final ContextMenuClosed instance = new ContextMenuClosed();

    @Override
    public final String toString() {
        return "Closed";
    }
}
