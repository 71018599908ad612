/*
 * Opens a RoomShareDialog that carries only the given text, with its image URL and bitmap cleared,
 * tagged with the dialog class's simple name; a null fragment manager throws NullPointerException.
 */
package app.listeners

import androidx.fragment.app.FragmentManager
import app.bridge2.RoomShareDialog

class RoomsShareDialogLauncher : ViewEventSink {
    override fun showShareDialog(fragmentManager: FragmentManager?, text: String) {
        val dialog = RoomShareDialog()
        dialog.shareText = text
        dialog.imageUrl = null
        dialog.imageBitmap = null
        dialog.show(fragmentManager!!, RoomShareDialog::class.java.simpleName)
    }
}
