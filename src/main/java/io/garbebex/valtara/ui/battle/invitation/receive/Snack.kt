package io.garbebex.valtara.ui.battle.invitation.receive

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import io.garbebex.valtara.R

/** What a snack shows: its message, and whether it reports an error. */
class SnackOptions {
    var message: String = ""
    var isError: Boolean = false
}

/** Shows a short snackbar over the fragment's view (nothing once the view is gone); an error snack is tinted red. */
fun Fragment.snack(block: SnackOptions.() -> Unit) {
    val options = SnackOptions().apply(block)
    val root = view ?: return
    val bar = Snackbar.make(root, options.message, Snackbar.LENGTH_SHORT)
    if (options.isError) bar.setBackgroundTint(ContextCompat.getColor(root.context, R.color.red))
    bar.show()
}
