/*
 * Wraps one ValueCallback2, fixed at construction, so it can be passed where a BindableItem is
 * expected.
 */
package app.room.seat;

import app.delegate.BindableItem;

import callbacks.ValueCallback2;

public final class DependencyHolder implements BindableItem {

    public final ValueCallback2 dependency;

    public DependencyHolder(ValueCallback2 dependency) {
        this.dependency = dependency;
    }
}
