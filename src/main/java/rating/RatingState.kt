package rating

import androidx.compose.runtime.mutableStateOf
import buttons.ToggleButtonState

/**
 * The rating form's state: the rating the user picked, if any. The submit button's label reads the
 * toggle, which is on once a rating is picked.
 */
class RatingState : ToggleButtonState() {

    private val selection = mutableStateOf<Any?>(null)

    /** The picked rating, or null while none is picked. */
    fun selected(): Any? = selection.value

    fun select(rating: Any?) {
        selection.value = rating
        toggle.set(rating != null)
    }
}
