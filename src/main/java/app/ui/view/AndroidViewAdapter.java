/*
 * Adds no members, so all of its behaviour comes from CursorUtil.
 */
package app.ui.view;

import viewbase.CursorUtil;

public final class AndroidViewAdapter extends CursorUtil {
}
