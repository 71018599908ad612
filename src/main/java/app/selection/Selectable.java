package app.selection;

/**
 * Items for SelectableListAdapter. isSelected() decides whether an item enters selectedItems on
 * each submitList.
 */
public interface Selectable {
    boolean isSelected();
    void setSelected(boolean selection);
}
