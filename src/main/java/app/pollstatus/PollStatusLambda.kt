/*
 * A lambda for the poll status dialog. Kind 0 dismisses the dialog and returns Unit; any other
 * kind shows its argument as a short toast.
 */
package app.pollstatus

import android.widget.Toast
import app.support.utils.AppUtils
import io.garbebex.valtara.ui.poll.status.PollStatusDialog
import io.garbebex.valtara.ui.video.VideoRoomFragment

class PollStatusLambda(
    private val dialog: PollStatusDialog,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(args: Any?): Any = when (kind) {
        0 -> {
            AppUtils.dismissDialog(dialog)
            dialog.listener?.let { (it as VideoRoomFragment).pollPresenter }
            Unit
        }
        else -> Toast.makeText(dialog.context, args as String, Toast.LENGTH_SHORT).show()
    }
}
