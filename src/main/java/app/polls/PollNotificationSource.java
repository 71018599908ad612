/*
 * Poll dependency that only holds a RemoteNotificationView in a final field, set once by its
 * constructor.
 */
package app.polls;

import dependencies.PollDependency;

import app.notification.RemoteNotificationView;

public final class PollNotificationSource implements PollDependency {
    public final RemoteNotificationView source;

    public PollNotificationSource(RemoteNotificationView source) {
        this.source = source;
    }
}
