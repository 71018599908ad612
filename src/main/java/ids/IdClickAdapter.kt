package ids

/** Reports the id of a tapped IdentifiedItem (RoomClickListener 2). */
class IdClickAdapter(val onIdClick: (String) -> Unit)
