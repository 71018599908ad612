/*
 * Callable that records a selection and shows something: mode 0 stores the clicked review, every
 * other mode stores false, and each mode sets visibleState to true.
 */
package profile.review.ui

import androidx.compose.runtime.MutableState
import io.profile.domain.entity.ProfileReview

internal class ReviewSelectionCallback(
    private val valueState: MutableState<Any?>,
    private val visibleState: MutableState<Boolean>,
    private val mode: Int
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (mode) {
            0 -> {
                // Mode 0 expects a ProfileReview; any other argument throws ClassCastException.
                val review = it as ProfileReview
                valueState.value = review
                visibleState.value = true
            }
            1 -> {
                valueState.value = false
                visibleState.value = true
            }
            else -> {
                valueState.value = false
                visibleState.value = true
            }
        }
    }
}
