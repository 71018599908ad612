/*
 * Dismisses the dialog about two seconds after it reaches started.
 */
package io.garbebex.valtara.ui.dialogs

import androidx.lifecycle.lifecycleScope

fun NotificationDialog.launchDismissAfterDelay() {
    lifecycleScope.launchWhenStarted {
        dismissAfterDelay()
    }
}
