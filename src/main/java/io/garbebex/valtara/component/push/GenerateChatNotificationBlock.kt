package io.garbebex.valtara.component.push

/**
 * Routes a chat push: silent pushes go to the data push handler, the others are shown as notifications.
 */
internal class GenerateChatNotificationBlock(private val push: GarbebexPush, private val controller: LiveNotificationController, private val data: Map<String, Any?>) {

    suspend operator fun invoke() {
        if (push.silent) {
            controller.activeRoomHandler.handle(push)
        } else {
            // deeplinkUrl is optional, so a missing key passes null. A value that is not a String
            // throws ClassCastException.
            controller.messageSource.showNotification(push, null, data["deeplinkUrl"] as String?)
        }
    }
}
