package tasks

import android.view.View
import io.garbebex.valtara.ui.view.MemberJoinedView

/**
 * A step that a room view posts on itself; [kind] says which view it is and what it does.
 */
class ViewRunnable(val view: View, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Hides the joined member's card; INVISIBLE keeps its space, as GameMemberJoinedView does.
            6 -> (view as MemberJoinedView).binding.containerLayout.visibility = View.INVISIBLE
        }
    }
}
