/*
 * Collects five push message handlers into a mutable list, in constructor order from the
 * notification repository to the notification marker. The notification filter is kept apart as
 * defaultHandler rather than added to the list.
 */
package app.fcm.handler;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class FcmHandlerRegistry {
    public final NotificationFilter defaultHandler;
    public final ArrayList<FcmMessageHandler> handlers;

    public FcmHandlerRegistry(NotificationRepository notificationRepository, LiveRoomPushHandler liveRoomPushHandler, AppsFlyerUninstallHandler appsFlyerUninstallHandler, NotificationTopics notificationTopics, NotificationMarker notificationMarker, NotificationFilter defaultHandler) {
        this.defaultHandler = defaultHandler;
        this.handlers = CollectionsKt.arrayListOf(new FcmMessageHandler[]{notificationRepository, liveRoomPushHandler, appsFlyerUninstallHandler, notificationTopics, notificationMarker});
    }
}
