/*
 * Shows a notification dialog once the fragment is resumed. It first dismisses every tracked
 * dialog that is not detached and drops those dialogs from pendingActions, then shows and tracks
 * the new one.
 */
package io.garbebex.valtara.ui.game.room

import io.garbebex.valtara.ui.dialogs.NotificationDialog
import io.garbebex.valtara.ui.launchWhenResumed

fun GameRoomFragment.showNotification(dialog: NotificationDialog) {
    launchWhenResumed {
        // Collected first so the list is not modified while it is being iterated
        val activeFragments = mutableSetOf<NotificationDialog>()
        pendingActions.forEach {
            if (!it.isDetached) {
                // A failed dismiss is ignored, and the dialog is still removed from the list.
                runCatching {
                    it.dismissAllowingStateLoss()
                }
                activeFragments.add(it)
            }
        }
        pendingActions.removeAll(activeFragments)

        dialog.show(childFragmentManager, NotificationDialog::class.simpleName)
        pendingActions.add(dialog)
    }
}
