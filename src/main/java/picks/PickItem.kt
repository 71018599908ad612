package picks

/** One pickable entry; its value is what a tap reports (RoomClickListener 28). */
open class PickItem(val value: Any?)
