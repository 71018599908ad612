package app.delegate;

import app.diff.DiffItem;

/**
 * Diff item that can also tell whether it matches another selectable item.
 */
public interface SelectableItem extends DiffItem {

    boolean isSameAs(SelectableItem selectableItem);
}
