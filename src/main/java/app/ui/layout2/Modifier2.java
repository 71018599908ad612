/*
 * A chainable modifier: then joins two modifiers, foldIn threads an accumulator through a
 * callback, and any tests elements with a predicate callback.
 */
package app.ui.layout2;

import callbacks.BinaryCallback;
import callbacks.ValueCallback2;

public interface Modifier2 {
    Object foldIn(Object r, BinaryCallback binaryCallback);

    Modifier2 then(Modifier2 modifier2);

    boolean any(ValueCallback2 valueCallback2);
}
