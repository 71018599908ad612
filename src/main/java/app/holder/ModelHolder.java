/*
 * Wraps one ModelDelegate in a final field set once at construction.
 */
package app.holder;

import app.model.ModelDelegate;

public final class ModelHolder {
    public final ModelDelegate delegate;

    public ModelHolder(ModelDelegate delegate) {
        this.delegate = delegate;
    }
}
