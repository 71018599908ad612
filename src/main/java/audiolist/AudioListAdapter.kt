package audiolist

import audioentries.AudioEntry

/** Callbacks of an audio list: a tapped track (RoomClickListener 23) and a tapped link's value (24). */
class AudioListAdapter {
    var onEntryClick: ((AudioEntry) -> Unit)? = null
    var onLinkClick: ((String) -> Unit)? = null
}
