/*
 * Carries one ValueCallback2, fixed at construction, as a BindableItem.
 */
package app.banner;

import app.delegate.BindableItem;

import callbacks.ValueCallback2;

public final class FunctionHolder
implements BindableItem
{
    public final ValueCallback2 function;

    public FunctionHolder(ValueCallback2 valueCallback2) {
        this.function = valueCallback2;
    }
}
