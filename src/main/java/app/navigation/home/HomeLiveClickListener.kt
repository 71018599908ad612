package app.navigation.home

import android.view.View
import io.garbebex.valtara.ui.home.live.HomeLiveFragment
import io.valtara.domain.entity.room.RoomMediaType
import app.support.utils.AppUtils
import views.ViewUtils

class HomeLiveClickListener(val fragment: HomeLiveFragment, val kind : Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Kind 0 opens the feed category screen with the view model's category; any other kind
        // runs the pending room action.
        when (kind){
            0->{
                val type = RoomMediaType.Audio
                val category = fragment.viewModel.category
                val subCategory = fragment.viewModel.subCategory
                AppUtils.navigateTo(fragment, FeedCategoryDirections(category, subCategory), 6)
            }
            else->{
                // A null view throws here, before the room action runs.
                ViewUtils.handleClick(v!!)
                fragment.startRoomInfo?.let {
                    it.action?.invoke()
                }
            }
        }
    }
}
