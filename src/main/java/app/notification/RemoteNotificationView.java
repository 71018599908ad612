/*
 * Subclasses EntryPointStore, passing the context and icon id straight to its constructor.
 */
package app.notification;

import app.prefs.EntryPointStore;

public final class RemoteNotificationView extends EntryPointStore {
    public RemoteNotificationView(Object ctx, int icon) {
        super(ctx, icon);
    }
}
