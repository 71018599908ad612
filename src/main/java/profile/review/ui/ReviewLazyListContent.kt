/*
 * Adds the review rows to a lazy list, one item per paging slot, each handed to ReviewItemContent
 * with the same ownership flag and callbacks.
 */
package profile.review.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import game.mapper.GameAssetLoader
import io.profile.domain.entity.ProfileReview

/**
 * Kept as a plain Int; callers turn it into dp for both the list padding and the gaps between
 * rows.
 */
internal const val REVIEW_LIST_SPACING_DP: Int = 8

internal fun LazyListScope.reviewLazyListContent(
    pagingItems: LazyPagingItems<ProfileReview>,
    isOwner: Boolean,
    actions: GameAssetLoader,
    onEdit: (ProfileReview) -> Unit,
    onDelete: (ProfileReview) -> Unit
) {
    items(
        count = pagingItems.itemCount,
        key = pagingItems.itemKey()
    ) { index ->
        ReviewItemContent(
            index = index,
            pagingItems = pagingItems,
            isOwner = isOwner,
            actions = actions,
            onEdit = onEdit,
            onDelete = onDelete
        )
    }
}
