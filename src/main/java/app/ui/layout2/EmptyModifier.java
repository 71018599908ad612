/*
 * The identity modifier. Chaining returns the other modifier unchanged, any reports false, and
 * foldIn hands back the starting accumulator without calling the callback.
 */
package app.ui.layout2;

import callbacks.BinaryCallback;
import callbacks.ValueCallback2;

public final class EmptyModifier implements Modifier2 {
    /**
     * A single shared instance, usable as the start of a modifier chain.
     */
    public static final EmptyModifier instance = new EmptyModifier();

    @Override
    public final Modifier2 then(Modifier2 modifier2) {
        // Returns the argument itself and creates no wrapper.
        return modifier2;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }

    @Override
    public final boolean any(ValueCallback2 valueCallback2) {
        return false;
    }

    @Override
    public final Object foldIn(Object r, BinaryCallback binaryCallback) {
        return r;
    }
}
