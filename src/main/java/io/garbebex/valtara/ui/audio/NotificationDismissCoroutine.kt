/*
 * Dismisses and untracks every tracked notification dialog that is not detached, then shows the
 * new dialog and tracks it.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.ui.dialogs.NotificationDialog

internal fun CylaRaFragment.notificationDismissCoroutine(dialog: NotificationDialog) {
    val iterator = notifications.iterator()
    while (iterator.hasNext()) {
        val d = iterator.next()
        if (!d.isDetached) {
            // A failing dismiss is swallowed so the loop continues, and the dialog is still
            // removed.
            runCatching {
                d.dismissAllowingStateLoss()
            }
            iterator.remove()
        }
    }
    dialog.show(childFragmentManager, NotificationDialog::class.simpleName)
    notifications.add(dialog)
}
