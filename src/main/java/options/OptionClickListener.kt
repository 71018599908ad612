package options

/** Told which option was tapped (RoomClickListener 20); with no callback the tap does nothing. */
class OptionClickListener(var onClick: ((OptionItem) -> Unit)? = null)
