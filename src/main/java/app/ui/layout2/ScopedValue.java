/*
 * An immutable pairing of a ChildJob with an untyped value; both fields are set once.
 */
package app.ui.layout2;

import kotlinx.coroutines.ChildJob;

public final class ScopedValue {
    public final ChildJob scope;
    public final Object value;

    public ScopedValue(ChildJob scope, Object value) {
        this.scope = scope;
        this.value = value;
    }
}
