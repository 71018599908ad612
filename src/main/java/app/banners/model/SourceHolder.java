/*
 * Wraps one ValueCallback2 in a final field so it can be passed wherever a BindableItem is
 * expected.
 */
package app.banners.model;

import app.delegate.BindableItem;

import callbacks.ValueCallback2;

public final class SourceHolder implements BindableItem {
    public final ValueCallback2 source;

    public SourceHolder(ValueCallback2 valueCallback2) {
        this.source = valueCallback2;
    }
}
