package io.garbebex.valtara.component.service

import valtara.call.RoomCallController

/**
 * The three tasks BaseCallService launches on its service scope.
 */

/**
 * The startup task: hands each status of the call to updateState. Only a RoomCallController
 * streams its statuses; a call config that cannot be built yet is skipped.
 */
suspend fun <T> BaseCallService<T>.onCreateTask() {
    val config = runCatching { createCallConfig() }.getOrNull() as? RoomCallController ?: return
    config.getRoomEvents().collect {
        @Suppress("UNCHECKED_CAST")
        updateState(it as T)
    }
}

/**
 * Builds the foreground notification and puts the service in the foreground with it under
 * notificationId. With nothing to show (null) the field stays null, so a later call can try again.
 */
suspend fun BaseCallService<*>.switchToBackgroundTask() {
    val notification = prepareState() ?: return
    foregroundNotification = notification
    runCatching { startForeground(notificationId, notification) }
}

/**
 * When the task is swiped away, the notification is dropped and the service stops itself.
 */
suspend fun BaseCallService<*>.onTaskRemovedTask() {
    stopForegroundSafely()
    stopSelf()
}
