/*
 * List adapter that tracks which items are selected. Each submitList rebuilds the selected list
 * from the items' own isSelected flags and then notifies every registered SelectionListener. The
 * change handler comes from the caller, or from a ViewBitmapHelper in the one-argument
 * constructor.
 */
package app.selection;

import androidx.annotation.NonNull;

import androidx.collection.ArraySet;

import app.dialogs.DiffCallback;
import app.valtara.mapping.ViewBitmapHelper;
import list.ItemListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SelectableListAdapter extends ItemListAdapter {

    public final ArrayList<Selectable> selectedItems;
    public final SelectionChangeHandler changeHandler;

    public final ArraySet listeners;

    public SelectableListAdapter(@NonNull SelectionChangeHandler changeHandler, @NonNull DiffCallback diff) {
        super(diff);
        this.selectedItems = new ArrayList<Selectable>();
        this.listeners = new ArraySet(0);
        this.changeHandler = changeHandler;
    }

    @Override
    public final void submitList(List list) {
        // Cleared before the null check, so submitting null also empties the selection. Listeners
        // are not notified in that case.
        selectedItems.clear();
        if (list == null) {
            super.submitList(list);
            return;
        }
        for (Object item : list) {
            Selectable selectable = (Selectable) item;
            // contains uses equals, so an item equal to one already collected is not added again.
            if (selectable.isSelected() && !selectedItems.contains(item)) {
                selectedItems.add(selectable);
            }
        }
        super.submitList(list);
        notifyListeners();
    }

    public final void notifyListeners() {
        ArraySet listenerList = this.listeners;
        Iterator iterator = listenerList.iterator();
        // Each listener receives the adapter's own selectedItems list, not a copy, so it sees any
        // later changes to it.
        while (iterator.hasNext()) {
            ((SelectionListener) iterator.next()).onItemsChanged(selectedItems);
        }
    }

    public SelectableListAdapter(DiffCallback config) {
        super(config);
        this.selectedItems = new ArrayList<Selectable>();
        this.listeners = new ArraySet(0);
        this.changeHandler = new ViewBitmapHelper(0);
    }
}
