/*
 * Handles three CreatePollDialog actions chosen by caseId. Case 0 hides the keyboard and sends a
 * resumed PollHost's poll navigation manager to a fixed destination. Case 1 shows the passed
 * string as a short toast. Any other case starts a poll from the question field and the passed
 * option list. Every case returns Unit.
 */
package app.poll.callbacks

import android.widget.Toast
import androidx.fragment.app.Fragment
import callbacks.ValueCallback2
import app.databinding3.CreatePollBinding
import app.support.utils.AppUtils as FragmentUtils
import io.garbebex.valtara.ui.poll.create.CreatePollDialog
import io.garbebex.valtara.ui.video.VideoRoomFragment
import androidx.navigation.ActionOnlyNavDirections as NavigationAction

class PollDialogCallback(
    val dialog: CreatePollDialog,
    val caseId: Int
) : ValueCallback2 {

    override fun invoke(value: Any?): Any? = when (caseId) {
        0 -> {
            val fragment: Fragment = dialog
            FragmentUtils.hideKeyboard(fragment)
            val parentFragment = fragment.parentFragment
            // Only resumed fragments that can host polls are considered.
            val hosts = ArrayList<PollHost>()
            for (child in FragmentUtils.collectFragments(fragment, parentFragment, null, 6) as List<Fragment>) {
                val host = child as? PollHost
                if (host != null && child.isResumed) {
                    hosts.add(host)
                }
            }
            val host = kotlin.collections.a_2.r0(hosts) as PollHost?
            if (host != null) {
                // Every PollHost found here is cast to VideoRoomFragment; any other implementation
                // would make this cast throw.
                val pollNavManager = (host as VideoRoomFragment).pollNavManager
                pollNavManager.navigate(NavigationAction(2131361950))
            }
            Unit
        }
        1 -> {
            val message = value as String
            Toast.makeText(dialog.context, message, Toast.LENGTH_SHORT).show()
            Unit
        }
        else -> {
            val options = value as List<String>
            // The question is read from the input when the options arrive, so it holds whatever
            // the user has typed by then.
            dialog.viewModel.startPoll((dialog.binding as CreatePollBinding).questionInput.text.toString(), options)
            Unit
        }
    }
}
