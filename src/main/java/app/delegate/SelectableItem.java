package app.delegate;

import adapter.DiffItem;

public interface SelectableItem extends DiffItem {

    /**
     * Implementers decide whether the other item stands for the same entry as this one.
     */
    boolean isSameAs(SelectableItem selectableItem);
}
