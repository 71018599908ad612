/*
 * Click listener that sends a toggle intent to the settings activity's event source. The intent is
 * chosen by the mode fixed at construction.
 */
package app.settings.actions;

import android.view.View;

import io.garbebex.settings.ui.general.SettingsActivity;

public final class SettingsToggleClickListener implements View.OnClickListener {

    public final int mode;
    public final SettingsActivity activity;

    public SettingsToggleClickListener(SettingsActivity settingsActivity, int mode) {
        this.mode = mode;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        // Mode 0 toggles notifications; every other value, negatives included, toggles message
        // tones.
        switch (this.mode) {
            case 0:
                settingsActivity.getEventSource().onIntent(ToggleNotifications.INSTANCE);
                break;
            default:
                settingsActivity.getEventSource().onIntent(ToggleMessageTones.INSTANCE);
                break;
        }
    }
}
