/*
 * Defers showNotification until the fragment is resumed, using launchWhenResumed.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.ui.dialogs.NotificationDialog
import io.garbebex.valtara.ui.launchWhenResumed

internal suspend fun CylaRaFragment.showNotificationLater(dialog: NotificationDialog) {
    this.launchWhenResumed {
        showNotification(dialog)
    }
}
