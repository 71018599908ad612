/*
 * Renders one review row from a paging list, choosing an editable or a read-only layout by
 * ownership.
 */
package profile.review.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import game.mapper.GameAssetLoader
import io.garbebex.profile.ui.review.ReviewItem
import io.garbebex.profile.ui.review.ReviewSection
import io.profile.domain.entity.ProfileReview

@Composable
internal fun LazyItemScope.ReviewItemContent(
    index: Int,
    pagingItems: LazyPagingItems<ProfileReview>,
    isOwner: Boolean,
    actions: GameAssetLoader,
    onEdit: (ProfileReview) -> Unit,
    onDelete: (ProfileReview) -> Unit
) {
    // Reading through the paging items can give null for a slot that is not loaded yet; the row
    // then draws nothing.
    val review = pagingItems[index] ?: return
    // Only owners get the edit and delete callbacks.
    if (isOwner) {
        ReviewItem(Modifier, review, actions, onEdit, onDelete)
    } else {
        ReviewSection(Modifier, review, actions)
    }
}
