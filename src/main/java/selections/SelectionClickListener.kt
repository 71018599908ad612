package selections

/** Told the value of a tapped SelectionItem (RoomClickListener 11); with no callback the tap does nothing. */
class SelectionClickListener(var onClick: ((Any?) -> Unit)? = null)
