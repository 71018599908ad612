/*
 * Listener that implements both EventCallback and TabLayout's tab selection interface with empty
 * bodies, so every event start or end and every tab select, unselect or reselect is ignored.
 */
package app.listeners;

import events.Event;
import events.EventCallback;
import com.google.android.material.tabs.TabLayout;

public final class NoOpListener implements EventCallback, TabLayout.OnTabSelectedListener {
    @Override
    public final void onEventStart(final Event event) {
    }

    @Override
    public final void onEventEnd(final Event event) {
    }

    @Override
    public final void onTabSelected(final TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(final TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(final TabLayout.Tab tab) {
    }
}
