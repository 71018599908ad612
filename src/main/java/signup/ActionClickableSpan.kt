/*
 * Wraps a lambda as a ClickableSpan and runs it on each click.
 */
package signup

import android.text.style.ClickableSpan
import android.view.View

class ActionClickableSpan(private val action: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = action()
}
