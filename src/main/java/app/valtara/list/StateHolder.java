/*
 * Implements BindableItem with one public mutable ValueCallback2 field, state, which is null until
 * assigned.
 */
package app.valtara.list;

import app.callback.ValueCallback2;
import app.delegate.BindableItem;

public final class StateHolder implements BindableItem {
    public ValueCallback2 state;
}
