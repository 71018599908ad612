package badges

import android.widget.ImageView

/**
 * Shows the verification badge for a profile's verifiedMode: modes 5, 4, 2 and 1 each have their
 * own drawable (the same ones the call chooser shows beside the name); any other mode clears it.
 */
fun ImageView.setRatingImage(verifiedMode: Int) {
    val badgeResId = when (verifiedMode) {
        5 -> 2131232389
        4 -> 2131232390
        2 -> 2131232392
        1 -> 2131232391
        else -> 0
    }
    setImageResource(badgeResId)
}
