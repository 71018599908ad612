package observers

import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import actions.DialogAction

/**
 * Ties a dialog's closing to [action] for as long as [fragment] lives: once the dialog is started,
 * the back key runs the action instead of dismissing the dialog directly.
 * GUESS: nothing in the tree shows more; PollYouAreKingDialog's comments say closing goes through the action.
 */
class DialogLifecycleObserver(val fragment: DialogFragment, val action: DialogAction) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        fragment.dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                action.invoke()
                true
            } else {
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }
}
