/*
 * Adds nothing of its own; it only forwards its int to DiffableItem.
 */
package app.teldetra.list;

public final class EmptyItem extends DiffableItem {
    public EmptyItem(int i) {
        super(i);
    }
}
