package choices

/** One choice in a list; its value is what a tap reports (RoomClickListener 7). */
open class ChoiceItem(val value: Any?)
