/*
 * Inserts a mention into the room's comment input when the room allows comments, and otherwise
 * shows a notice. A null room counts as not allowed.
 */
package io.garbebex.valtara.ui.audio

import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

fun CylaRaFragment.onMention(mentionName: String) {
    val room = audioViewModel.getCurrentRoom()
    if (room?.isCommentAllowed() == true) {
        // The mention is appended after the existing text with a space on each side, so "hi" plus
        // "ann" becomes "hi @ann ".
        binding.header.messageInput.setText(
            "${binding.header.messageInput.text} @$mentionName "
        )
        binding.header.messageInput.apply {
            requestFocus()
            // Moves the cursor to the end, after the trailing space, before the keyboard is forced
            // open.
            setSelection(text.toString().length)
        }
        (ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java) as InputMethodManager)
            .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    } else {
        val message = getString(io.garbebex.valtara.R.string.message_comment_disabled)
        showNotificationDialog(message, false)
    }
}
