package mediapicker

import android.net.Uri
import androidx.fragment.app.DialogFragment

/**
 * The media picker dialog: once a medium is picked (app.binding2.ActionDispatcher 13) it is marked
 * picked, dismissed, and the picked uris go to its listener, the parent fragment or activity that
 * implements Listener.
 */
class MediaPickerDialog : DialogFragment() {
    var isPicked: Boolean = false

    fun interface Listener {
        fun onMediaPicked(uris: List<Uri>)
    }

    fun findListener(): Listener? = (parentFragment as? Listener) ?: (activity as? Listener)
}
