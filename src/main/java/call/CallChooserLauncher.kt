/*
 * Shows two dialogs for calls and rooms: a call chooser sheet and an exit alert. Each method takes
 * the most recently resumed activity from the host, or falls back to host.getActivity(). It
 * returns quietly when that activity is not a FragmentActivity. Showing runs inside runCatching,
 * so any exception is dropped and nothing appears.
 */
package call

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.activitycallbacks.ActivityListenerHub
import app.dialog3.RoomExitDialog
import io.garbebex.valtara.ui.oto.chooser.CallChooserFragment
import io.garbebex.valtara.ui.oto.dialog.RoomAstroExitAlertDialog
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.manager.CallController
import session.SessionHub

class CallChooserLauncher(
    private val host: ActivityListenerHub,
) : SessionHub {

    override fun showCallChooser(
        feature: CallFeature?,
        filterType: CallController.FilterType,
        callSource: CallFeature.Source,
        s: String?,
    ) {
        // The last resumed activity is taken to be the foreground one. The host's own activity is
        // used only when none are resumed.
        val activity = host.owner.resumedActivities.lastOrNull() as Activity?
            ?: host.getActivity()

        if (activity !is FragmentActivity) return

        // A DialogFragment shown after its activity has saved state throws, and this call swallows
        // that.
        runCatching {
            val callChooserFragment = CallChooserFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("args_chooser", feature)
                    putSerializable("arg_filter", filterType)
                    putSerializable("arg_source", callSource)
                    // The analytic source may be null and is stored as such.
                    putSerializable("arg_analytic_source", s)
                }
            }
            callChooserFragment.show(
                activity.supportFragmentManager,
                CallChooserFragment::class.simpleName,
            )
        }
    }

    override fun showExitAlert(provider: (() -> Unit)?, isCall: Boolean) {
        val activity = host.owner.resumedActivities.lastOrNull() as Activity?
            ?: host.getActivity()

        if (activity !is FragmentActivity) return

        runCatching {
            // isCall picks only the alert type, and isHost is always passed as true.
            val alertType = if (isCall) {
                RoomAstroExitAlertDialog.Type.Call
            } else {
                RoomAstroExitAlertDialog.Type.Chat
            }
            val obteVanDialog =
                RoomExitDialog(
                    activity,
                    type = alertType,
                    isHost = true,
                )
            // The provider is handed on unchanged, even when it is null.
            obteVanDialog.showDialog(provider)
        }
    }
}
