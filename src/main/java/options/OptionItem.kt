package options

/** One option in a list, reported as a whole when tapped (RoomClickListener 20). */
open class OptionItem
