/*
 * One listener class serves two checkboxes, chosen by index. Index 0 writes the checked state to
 * the room's likesAllowed, and any other index writes it to tippingAllowed. Both branches set the
 * dialog's roomUpdated.
 */
package roomsettings;

import android.widget.CompoundButton;

import io.garbebex.valtara.ui.video.settings.SettingsVideoRoomDialog;

/**
 * Checkbox listener for the settings room dialog.
 */
public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsVideoRoomDialog dialog;
    public final int index;

    public SettingsCheckListener(SettingsVideoRoomDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any index other than 0, such as 1 or 7, updates tippingAllowed. The room is fetched
        // through the dialog's args on each change.
        switch (index) {
            case 0:
                dialog.getArgs().getRoom().likesAllowed = isChecked;
                dialog.roomUpdated = true;
                return;
            default:
                dialog.getArgs().getRoom().tippingAllowed = isChecked;
                dialog.roomUpdated = true;
        }
    }
}
