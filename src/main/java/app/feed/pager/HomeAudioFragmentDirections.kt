package app.feed.pager

import androidx.navigation.NavDirections
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedSubCategory
import io.valtara.domain.entity.room.RoomMediaType

/** The audio home's navigation actions. */
class HomeAudioFragmentDirections private constructor() {
    companion object {
        /** Opens the feed filter dialog (R.id.openFilterDialog) for the home's selection of [type] rooms. */
        fun actionOpenFilter(
            type: RoomMediaType,
            selectedCategory: FeedCategory,
            selectedSubCategory: FeedSubCategory,
        ): NavDirections = OpenFilterDialogArgs(selectedCategory, selectedSubCategory).apply {
            arguments["mediaType"] = type
        }
    }
}
