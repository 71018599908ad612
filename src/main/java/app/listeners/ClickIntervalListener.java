/*
 * Adapts a one-argument view callback for the DebouncedClickListener superclass, with a delay that
 * defaults to 0 when none is given.
 */
package app.listeners;

import android.view.View;

import app.debounce.DebouncedClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickIntervalListener extends DebouncedClickListener {

    /**
     * The profile screen passes a ProfileStateObserver with kind 7 here; the delay is 0.
     */
    public ClickIntervalListener(final Function1<? super View, ?> callback) {
        this(callback, 0);
    }

    public ClickIntervalListener(final Function1<? super View, ?> callback, final int delayMs) {
        // The callback's own return value is dropped; the wrapper always returns Unit.INSTANCE to
        // the superclass.
        super(view -> {
            callback.invoke(view);
            return Unit.INSTANCE;
        }, delayMs);
    }
}
