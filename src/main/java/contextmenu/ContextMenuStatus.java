package contextmenu;

/**
 * Common base of the states of a context menu (open at an offset, or closed); declares no members.
 */
public abstract class ContextMenuStatus {
}
