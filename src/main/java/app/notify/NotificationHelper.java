package app.notify;

import android.widget.CompoundButton;

/**
 * Base of the screen states a view model publishes (app.screenstate.IdleState, ErrorState,
 * screenstate.SuccessState); a screen tells them apart by their type.
 */
public abstract class NotificationHelper {

    /** The bindings' checked adapter: sets the state only when it differs, so no listener fires for nothing. */
    public static void setCheckedIfChanged(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
