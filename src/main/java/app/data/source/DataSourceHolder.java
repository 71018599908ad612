/*
 * A bindable item that carries one mutable ValueCallback2 source field.
 */
package app.data.source;

import callback.ValueCallback2;

import app.delegate.BindableItem;

public final class DataSourceHolder implements BindableItem {
    public ValueCallback2 source;
}
