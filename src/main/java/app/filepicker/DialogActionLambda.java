/*
 * Stores the arguments of one FilePickerKt.FileCard call so that Compose can call it again as a
 * two-argument function with the same values. invoke casts its first argument to the Composer and
 * only unboxes the second. It then passes the stored modifier, title, timestamp and two callbacks
 * through unchanged, with adjusted change flags.
 */
package app.filepicker;

import kotlin.Unit;

import app.ui.layout2.EmptyModifier;

import kotlin.jvm.functions.Function2;
import functions.Provider;

import state.ComposeUtils;

public final class DialogActionLambda implements Function2 {

    public final EmptyModifier modifier;
    public final String title;
    public final long timestamp;
    public final Provider onConfirm;
    public final Provider onCancel;
    public final int changedFlags;

    public DialogActionLambda(
            EmptyModifier modifier,
            String title,
            long timestamp,
            Provider onConfirm,
            Provider onCancel,
            int changedFlags
    ) {
        this.modifier = modifier;
        this.title = title;
        this.timestamp = timestamp;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        // Bit 0 is set before updateChangedFlags runs, so that call always sees it set; for
        // example, stored flags of 6 become 7 first.
        int flags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        FilePickerKt.FileCard(
                this.modifier,
                this.title,
                this.timestamp,
                this.onConfirm,
                this.onCancel,
                composer2,
                flags
        );
        // Returns Unit because Function2 has to return a value even though the call only has side
        // effects.
        return Unit.INSTANCE;
    }
}
