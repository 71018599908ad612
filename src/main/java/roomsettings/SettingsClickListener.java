/*
 * Forwards a click to the dialog's notifyRoomFragment. index picks a switch branch, but both
 * branches make the same call, so every index behaves alike.
 */
package roomsettings;

import android.view.View;

import io.garbebex.valtara.ui.video.settings.SettingsVideoRoomDialog;

/**
 * Click listener for the settings room dialog.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsVideoRoomDialog dialog;
    public final int index;

    public SettingsClickListener(SettingsVideoRoomDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                dialog.notifyRoomFragment();
                return;
            default:
                dialog.notifyRoomFragment();
        }
    }
}
