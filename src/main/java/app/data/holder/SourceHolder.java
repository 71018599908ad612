/*
 * Wraps one Observer, fixed at construction, in a public final field.
 */
package app.data.holder;

import app.contract.Observer;

public final class SourceHolder {
    public final Observer source;

    public SourceHolder(Observer source) {
        this.source = source;
    }
}
