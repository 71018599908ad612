package selections

/** One selectable entry; its value is what a tap reports (RoomClickListener 11). */
open class SelectionItem(val value: Any?)
