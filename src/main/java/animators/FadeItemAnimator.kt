package animators

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The room lists' item animator: rows fade in and out, and a changed row is redrawn in place
 * rather than cross-faded. [kind] tells the seat grid (0) from the chat list (1); both animate alike.
 */
class FadeItemAnimator(val kind: Int) : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
