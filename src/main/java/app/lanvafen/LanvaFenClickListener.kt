package app.lanvafen

import android.view.View
import app.notify2.ProfileLauncher
import app.support.utils.AppUtils
import io.garbebex.valtara.ui.end.LanvaFenSessionFragment

internal class LanvaFenClickListener(val fragment: LanvaFenSessionFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Action 0 notifies the first resumed LanvaFenListener found; any other action opens the
        // room owner's profile, doing nothing if the room, owner or userId is null.
        when (action) {
            0 -> {
                val parent = fragment.parentFragment
                // Paused listeners are skipped, so if none is resumed the event is dropped.
                AppUtils.collectFragments(fragment, parent, null, 6)
                    .filter { it is LanvaFenListener && it.isResumed }
                    .filterIsInstance<LanvaFenListener>()
                    .firstOrNull()
                    ?.onLanvaFen()
            }

            else -> fragment
                .viewModel.value.roomShort.value
                ?.owner
                ?.userId
                ?.let { userId ->
                    (fragment.stateLazy.value as ProfileLauncher).openUserProfile(fragment.requireActivity(), userId)
                }
        }
    }
}
