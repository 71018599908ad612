/*
 * A single modifier element that holds one content callback. Folding passes the accumulator and
 * this element to the callback exactly once. Chaining and the predicate test are handed to
 * HashCombiner helpers.
 */
package app.ui.layout2;

import inspection.InspectorValue;
import callbacks.ContentFunction3;
import callbacks.BinaryCallback;
import callbacks.ValueCallback2;
import helpers.HashCombiner;

public final class ModifierWrapper extends InspectorValue implements ModifierElement {
    /**
     * The wrapped callback; it is set once in the constructor and never reassigned.
     */
    public final ContentFunction3 content;

    public ModifierWrapper(ContentFunction3 contentFunction3) {
        this.content = contentFunction3;
    }

    @Override
    public final Modifier2 then(Modifier2 modifier2) {
        return HashCombiner.then(this, modifier2);
    }

    @Override
    public final boolean any(ValueCallback2 valueCallback2) {
        return HashCombiner.any(this, valueCallback2);
    }

    @Override
    public final Object foldIn(Object r, BinaryCallback binaryCallback) {
        // Whatever the callback returns becomes the new accumulator.
        return binaryCallback.invoke(r, this);
    }
}
