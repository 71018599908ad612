package viewutils

import android.view.View
import dev.chrisbanes.insetter.InsetterDsl
import dev.chrisbanes.insetter.applyInsetter

/**
 * Runs [configure] on the Insetter DSL of [view] (the inset types and sides it pads, the views kept
 * in step with it) and applies the result to the view.
 */
fun doOnApplyInsets(view: View, configure: (InsetterDsl) -> Any?) {
    view.applyInsetter { configure(this) }
}
