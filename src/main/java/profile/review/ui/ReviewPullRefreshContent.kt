/*
 * Lays out the review list as a full-size LazyColumn inside a box, feeding it the paging items and
 * callbacks through reviewLazyListContent.
 */
package profile.review.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import game.mapper.GameAssetLoader
import io.profile.domain.entity.ProfileReview

@Composable
internal fun BoxScope.ReviewPullRefreshContent(
    pagingItems: LazyPagingItems<ProfileReview>,
    isOwner: Boolean,
    actions: GameAssetLoader,
    onEdit: (ProfileReview) -> Unit,
    onDelete: (ProfileReview) -> Unit
) {
    // Padding and spacing share REVIEW_LIST_SPACING_DP: with 8, the list gets 8 dp above the first
    // row, 8 dp below the last and 8 dp between each pair, so two rows take 24 dp of spacing.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = REVIEW_LIST_SPACING_DP.dp),
        verticalArrangement = Arrangement.spacedBy(REVIEW_LIST_SPACING_DP.dp)
    ) {
        reviewLazyListContent(
            pagingItems = pagingItems,
            isOwner = isOwner,
            actions = actions,
            onEdit = onEdit,
            onDelete = onDelete
        )
    }
}
