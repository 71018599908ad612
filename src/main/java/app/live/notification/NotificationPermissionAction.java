/*
 * Callback for the live notification permission screen. Depending on kind, it either closes the
 * activity or asks the activity's view model to request the notification permission, and it
 * returns Unit in both cases.
 */
package app.live.notification;

import app.functions.ActionDispatcher;

import app.permission.PermissionKind;

import callbacks.Provider;

import kotlin.Unit;

import io.garbebex.valtara.ui.notification.LiveNotificationPermissionActivity;

public final class NotificationPermissionAction implements Provider {
   /**
    * 0 selects closing the screen, and any other value selects the permission request.
    */
   public final int kind;
   public final LiveNotificationPermissionActivity activity;

   public NotificationPermissionAction(LiveNotificationPermissionActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   // Case 0 closes the screen; otherwise the permission is requested.
   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      LiveNotificationPermissionActivity activity = this.activity;
      switch(this.kind) {
      case 0:
         activity.finish();
         break;
      default:
         // The request names only the NOTIFICATIONS permission. The dispatcher is built from the
         // activity and the code 21, and it is passed to the view model together with that
         // request.
         PermissionKind[] kinds = {PermissionKind.NOTIFICATIONS};
         ActionDispatcher dispatcher = new ActionDispatcher(activity, 21);
         activity.getViewModel().requestPermissions(kinds, dispatcher);
      }

      return unit;
   }
}
