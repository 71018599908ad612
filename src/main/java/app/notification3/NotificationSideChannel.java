/*
 * Binder interface whose DESCRIPTOR is the dollar-separated name with each '$' replaced by a dot.
 */
package app.notification3;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
