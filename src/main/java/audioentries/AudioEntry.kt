package audioentries

/** One audio track row of an AudioListAdapter (RoomClickListener 23). */
open class AudioEntry
