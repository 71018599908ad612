package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.garbebex.valtara.ui.home.community.category.AudioCategoryFragment

/**
 * A pull-to-refresh listener for the screen [target]; [kind] says which screen it is. Kind 14: the audio feed tab
 * reloads its rooms (forced, as its scroll-to-top reload does).
 */
class RefreshListener(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            14 -> (target as AudioCategoryFragment).viewModel.reloadRooms(true)
        }
    }
}
