/*
 * Adapts a MultiTypeAdapter to a Kotlin one-argument callback, so each list handed to the callback
 * goes straight into the adapter. The kind chosen at construction does not change the outcome:
 * every kind calls submitList and returns Unit.
 */
package app.audio.quiz;

import app.dialogs.MultiTypeAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 that forwards each received list to the owner's submitList.
 */
public final class ListDispatcher implements Function1 {
    public final int kind;
    public final MultiTypeAdapter owner;

    public ListDispatcher(MultiTypeAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        int selected = this.kind;
        // The cast throws ClassCastException if the callback receives anything other than a List;
        // a null value passes through to submitList.
        List list = (List) value;
        switch (selected) {
            case 0:
                this.owner.submitList(list);
                return Unit.INSTANCE;
            default:
                this.owner.submitList(list);
                return Unit.INSTANCE;
        }
    }
}
