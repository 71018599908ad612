/*
 * Wraps a ProfileReview for list diffing: item identity compares whole reviews with ==, while
 * content sameness compares only review ids.
 */
package app.review3

import diff.DiffItem
import io.profile.domain.entity.ProfileReview

class ReviewItem(
    val review: ProfileReview
) : DiffItem {

    override fun areItemsTheSame(other: DiffItem): Boolean {
        if (other !is ReviewItem) return false
        return other.review == this.review
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is ReviewItem) return false
        return other.review.id == this.review.id
    }
}
