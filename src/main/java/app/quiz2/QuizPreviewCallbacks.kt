/*
 * One callback class serves three uses in QuizPreviewFragment, selected by gameCallback. Value 0
 * takes a Boolean and, when it is true, dims the header action button to half alpha and disables
 * it. Value 1 shows a String in a MessageBar. Any other value takes Unit and calls
 * disableJoinButton.
 */
package app.quiz2

import app.databinding3.RoomHeaderBinding
import callbacks.ValueCallback2
import io.garbebex.valtara.ui.audio.quiz.main.preview.QuizPreviewFragment
import snackbar.MessageBar

class QuizPreviewCallbacks(val fragment: QuizPreviewFragment, val gameCallback: Int) : ValueCallback2 {

    override fun invoke(p1: Any?): Any? {
        when (this.gameCallback) {
            0 -> {
                val boolean = p1 as Boolean
                if (boolean) {
                    (fragment.binding as RoomHeaderBinding).actionButton.alpha = 0.5f
                    (fragment.binding as RoomHeaderBinding).actionButton.isEnabled = false
                } else {
                    (fragment.binding as RoomHeaderBinding).actionButton.alpha = 1.0f
                    (fragment.binding as RoomHeaderBinding).actionButton.isEnabled = true
                }
                return Unit
            }
            1 -> {
                val str = p1 as String
                // runCatching swallows any failure, for example requireView throwing when the
                // fragment has no view.
                runCatching { MessageBar.make(fragment.requireView(), str, -1).show() }
                return Unit
            }
            else -> {
                p1 as Unit
                fragment.disableJoinButton()
                return Unit
            }
        }
    }
}
