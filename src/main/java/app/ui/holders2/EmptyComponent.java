/*
 * A bindable item with no state or behavior of its own.
 */
package app.ui.holders2;

import app.delegate.BindableItem;

public final class EmptyComponent implements BindableItem {
}
