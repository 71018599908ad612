package roomsettings

/** The room settings panel was shown or hidden. */
interface RoomSettingsListener {
    fun onPanelToggled(visible: Boolean)
}
