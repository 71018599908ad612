/*
 * Adds nothing of its own; it only forwards its int to DiffableItem.
 */
package app.teldetra.list;

public final class LoadingItem extends DiffableItem {
    public LoadingItem(int i) {
        super(i);
    }
}
