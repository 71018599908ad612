package app.navigation.home

import android.view.View
import io.garbebex.valtara.ui.home.live.HomeLiveFragment
import io.valtara.domain.entity.room.RoomMediaType
import app.support.utils.AppUtils
import ui.click.handleViewClick

class HomeLiveClickListener(val fragment: HomeLiveFragment, val kind : Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Kind 0 opens the feed filter dialog with the view model's category selection; any other kind
        // runs the pending room action.
        when (kind){
            0->{
                val type = RoomMediaType.Audio
                val category = fragment.viewModel.selectedCategory
                val subCategory = fragment.viewModel.selectedSubCategory
                AppUtils.navigateTo(fragment, OpenFilterDialogArgs(category, subCategory), 6)
            }
            else->{
                // A null view throws here, before the room action runs.
                handleViewClick(v!!)
                fragment.startRoomInfo?.let {
                    it.action?.invoke()
                }
            }
        }
    }
}
