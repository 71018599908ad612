/*
 * Declares MenuView as a CursorUtil subclass that adds no members, so it behaves exactly like
 * CursorUtil.
 */
package menus;

import cursor.CursorUtil;

public final class MenuView extends CursorUtil {
}
