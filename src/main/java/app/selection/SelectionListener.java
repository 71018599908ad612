/*
 * Callback that SelectableListAdapter calls with its current list of selected items.
 */
package app.selection;

import java.util.ArrayList;

public interface SelectionListener {
    void onItemsChanged(ArrayList items);
}
