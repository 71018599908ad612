/*
 * Turns a long press into one of two actions picked by an integer fixed at construction. The
 * untyped target and payload are cast to whatever that kind expects. Kind 0 puts a notification
 * binding's subtitle text on the system clipboard and shows a short toast. Any other kind passes
 * the pressed view and a room message to a state object's long-click callback.
 */
package app.dialogs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.databinding.DialogNotificationBinding
import app.valtara.state2.ValtaRaState
import app.room.message.RoomMessage
import io.garbebex.valtara.ui.dialogs.NotificationDialog

/**
 * A polymorphic OnLongClickListener for the live rooms UI: kind 0 copies a
 * notification's text to the clipboard, any other kind forwards a long-clicked
 * room message to its handler.
 */
class ContentLongClickListener(kind: Int, target: Any?, payload: Any?) : View.OnLongClickListener {

    /**
     * The meaning of target and payload depends on kind, and each branch casts them to the types
     * it expects.
     */
    private val kind: Int = kind
    private val target: Any? = target
    private val payload: Any? = payload

    override fun onLongClick(view: View?): Boolean {
        when (kind) {
            0 -> {
                val dialog = target as NotificationDialog
                val context = dialog.context
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val binding = payload as DialogNotificationBinding
                val clip = ClipData.newPlainText("text", binding.subtitleText.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(dialog.context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
                // Returning true consumes the long press, so no ordinary click fires when the
                // finger lifts.
                return true
            }
            else -> {
                val state = target as ValtaRaState?
                val handler = state?.onMessageLongClick
                handler?.invoke(view!!, payload as RoomMessage)
                return true
            }
        }
    }
}
