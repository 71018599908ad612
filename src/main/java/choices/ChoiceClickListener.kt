package choices

/** Told the value of a tapped ChoiceItem (RoomClickListener 7); with no callback the tap does nothing. */
class ChoiceClickListener(var onClick: ((Any?) -> Unit)? = null)
