package app.listeners

import androidx.fragment.app.k0_2
import app.bridge2.RoomShareDialog

class RoomsShareDialogLauncher : ViewEventSink {
    override fun showShareDialog(fragmentManager: k0_2?, text: String) {
        val dialog = RoomShareDialog()
        dialog.shareText = text
        // Both image fields are cleared, so only the text is handed to the dialog.
        dialog.imageUrl = null
        dialog.imageBitmap = null
        dialog.show(fragmentManager!!, RoomShareDialog::class.java.simpleName)
    }
}
