package textviews

import android.widget.TextView
import io.common.resources.TextProvider
import io.common.resources.resolveText

/**
 * Binding helpers for text views.
 */
object GameBoardContent {

    /** Shows the provider's text; a null provider clears the view. */
    @JvmStatic
    fun bindText(view: TextView, text: TextProvider?) {
        view.text = text?.resolveText(view.context)
    }
}
