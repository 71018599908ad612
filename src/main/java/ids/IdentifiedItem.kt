package ids

/** A list entry known by its id; a null id makes its click (RoomClickListener 2) do nothing. */
open class IdentifiedItem(val id: String?)
