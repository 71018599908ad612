/*
 * Runs one of two notification-screen actions for a given activity, chosen by an index fixed at
 * construction. Index 0 asks the activity's event source to refresh. Any other index builds a
 * notification action sheet whose listener is an ActionDispatcher for that activity.
 */
package app.notifications;

import app.functions.ActionDispatcher;

import io.garbebex.app.ui.notification.NotificationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sheets.ActionSheet;

public final class NotificationAction implements Function0<Object> {
    public final int index;
    public final NotificationActivity activity;

    public NotificationAction(NotificationActivity notificationActivity, int index) {
        this.index = index;
        this.activity = notificationActivity;
    }

    @Override
    public final Object invoke() {
        NotificationActivity notificationActivity = this.activity;
        switch (this.index) {
            case 0:
                int position = NotificationActivity.DEFAULT_POSITION;
                // Passes false to refresh and returns Unit, so callers of this branch get no value
                // to use.
                notificationActivity.getEventSource().refresh(false);
                return Unit.INSTANCE;
            default:
                int defaultPosition = NotificationActivity.DEFAULT_POSITION;
                ActionSheet sheet = new NotificationActionSheet();
                // Dispatcher code 20 is passed through unchanged. The sheet is returned but not
                // shown here, so showing it is left to whoever invoked this action.
                sheet.listener = new ActionDispatcher(notificationActivity, 20);
                return sheet;
        }
    }
}
