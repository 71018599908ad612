package picks

/** Told the value of a tapped PickItem (RoomClickListener 28); with no callback the tap does nothing. */
class PickClickListener(var onClick: ((Any?) -> Unit)? = null)
