/*
 * Callback interface taking an adapter and the selectable item concerned.
 */
package app.selection;

public interface SelectionChangeHandler {
    void onSelectionChanged(SelectableListAdapter adapter, Selectable selectable);
}
