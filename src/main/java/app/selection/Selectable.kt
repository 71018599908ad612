package app.selection

/**
 * Items for SelectableListAdapter. isSelected decides whether an item enters selectedItems on
 * each submitList.
 */
interface Selectable {
    var isSelected: Boolean
}
