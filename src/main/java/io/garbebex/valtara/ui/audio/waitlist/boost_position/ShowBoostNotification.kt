/*
 * Returns a callback that launches in the dialog's lifecycleScope and shows a NotificationDialog
 * with the queue-boosted title and icon; the String argument is never used.
 */
package io.garbebex.valtara.ui.audio.waitlist.boost_position

import io.garbebex.valtara.R
import androidx.lifecycle.lifecycleScope
import io.garbebex.valtara.ui.dialogs.NotificationDialog
import io.garbebex.valtara.ui.dialogs.NotificationDialogFactory
import kotlinx.coroutines.launch

fun showBoostNotification(fragment: BoostPositionDialog): Function1<String, Unit> = {
    fragment.lifecycleScope.launch {
        NotificationDialogFactory
            .create(
                title = fragment.getString(R.string.queue_position_boosted),
                iconRes = R.drawable.ic_queue_position_boosted,
            )
            .show(fragment.parentFragmentManager, NotificationDialog::class.java.simpleName);
    }
}
