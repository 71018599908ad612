package sinks

import androidx.fragment.app.FragmentManager

/** Shows the share sheet for a text (a profile or room link) in the given fragment manager. */
interface EventSink {
    fun showShareDialog(fragmentManager: FragmentManager?, text: String)
}
