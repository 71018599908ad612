package audioentries

/** A link row of an AudioListAdapter; value is what a tap reports (RoomClickListener 24). */
class AudioLink(val value: String)
