/*
 * Mutable single-value holder usable as a BindableItem; value is public and may be set to
 * anything, including null.
 */
package app.model.holder;

import app.delegate.BindableItem;

public final class ValueHolder implements BindableItem {
    public Object value;
}
