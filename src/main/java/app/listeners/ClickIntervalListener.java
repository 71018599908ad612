package app.listeners;

import app.debounce.DebouncedClickListener;

import functions.ValueCallback2;

import io.garbebex.app.ui.profile.base.ProfileScreen;

public final class ClickIntervalListener extends DebouncedClickListener {

    /**
     * The profile variant passes a ProfileStateObserver with kind 7 and a delay of 0.
     */
    public ClickIntervalListener(final ProfileScreen fragment) {
        super(new ProfileStateObserver(fragment, 7), 0);
    }

    public ClickIntervalListener(final ValueCallback2 callback, final int delayMs) {
        super(callback, delayMs);
    }
}
