package io.garbebex.valtara.ui.audio

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Observer
import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * CylaRaFragment's view callbacks, [kind] selecting which: 0 the follow event, 1 a chat row's
 * profile request, 2 a chat row's copy, 3 a chat row's long press, 4 the rewards view's watch-ads.
 */
class CylaRaViewCallback(val fragment: CylaRaFragment, val kind: Int) : Observer<Any>, (Any?) -> Unit {

    override fun onChanged(value: Any) = invoke(value)

    override fun invoke(arg: Any?) {
        when (kind) {
            // GUESS: a chat row's profile request opens the participant as a seat tap on them does.
            1 -> if (arg is ChatParticipant) fragment.onParticipantClicked(arg)
            2 -> {
                // Copies the message text, as the app's other copy actions do.
                val context = fragment.context ?: return
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("text", arg?.toString().orEmpty()))
                Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
            }
            // GUESS: no body in the tree shows kinds 0, 3 and 4; nothing happens.
            else -> Unit
        }
    }
}
