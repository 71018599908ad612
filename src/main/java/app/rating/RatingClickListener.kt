/*
 * On every click, calls ratingBar.b with the position fixed at construction and true.
 */
package app.rating

import android.view.View
import com.hosseiniseyro.apprating.ratingbar.CustomRatingBar

internal class RatingClickListener(
    private val ratingBar: CustomRatingBar,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        ratingBar.b(position, true)
    }
}
