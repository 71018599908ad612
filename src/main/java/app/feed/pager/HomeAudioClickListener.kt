/*
 * One listener class serves several controls on the audio home screen, and the constructor's mode
 * picks what a click does: open the filter screen, run the header's action, or switch tabs. It
 * reads the fragment's view model and header state at click time, so each click acts on current
 * values.
 */
package app.feed.pager

import android.view.View
import app.support.utils.navigateOnce
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.valtara.ui.home.community.HomeAudioFragment
import io.garbebex.valtara.ui.home.community.HomeAudioTab
import io.valtara.domain.entity.room.RoomMediaType
import ui.click.handleViewClick

internal class HomeAudioClickListener(
    private val fragment: HomeAudioFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The filter opens with the view model's current category and sub-category, so it
                // starts from the present selection.
                val action = HomeAudioFragmentDirections.actionOpenFilter(
                    type = RoomMediaType.Audio,
                    selectedCategory = fragment.getViewModel().selectedCategory,
                    selectedSubCategory = fragment.getViewModel().selectedSubCategory
                )
                fragment.navigateOnce(action)
            }

            1 -> {
                handleViewClick(view)
                // A missing header state, or one with no action, ends the click quietly after the
                // shared click handling has run.
                val summary = fragment.headerState ?: return
                val action = summary.action ?: return
                action.invoke()
            }

            2 -> fragment.setCurrentTab(HomeAudioTab.Audio)
            else -> {
                val viewModel = fragment.getViewModel()
                // The flag is stored and the badge event posted only when the games feature is on;
                // the switch to the Community tab below happens either way.
                if (viewModel.audioConfig.isEnabled(GarbebexFeature.ROOM_GAMES_ENABLED)) {
                    viewModel.preferences.session.setTrue("KEY_NEW_GAMES_TAB_OPENED")
                    viewModel.showNewGamesBadge.postEvent(viewModel.preferences.session.getPreference(false, "KEY_NEW_GAMES_TAB_OPENED") != true)
                }
                fragment.setCurrentTab(HomeAudioTab.Community)
            }
        }
    }
}
