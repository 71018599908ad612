package listeners

import android.view.View
import io.garbebex.valtara.ui.poll.create.PollOptionHolder

/**
 * The attach-state listener that a view adds for a helper it owns; [kind] says which helper.
 * Kind 2: a poll option's holder, whose text watcher leaves the option's input field when the
 * options view leaves the window, so the watcher no longer holds the view.
 */
class AttachStateListener(val kind: Int, val view: View, val owner: Any) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            2 -> {
                val holder = owner as PollOptionHolder
                holder.binding.inputField.removeTextChangedListener(holder.textWatcher)
            }
        }
    }
}
