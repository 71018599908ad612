package ui.tabs

/**
 * Data class to store tabs meta data to update tab layout
 *
 * @property title Tab name
 */
data class TabContent(
    val title: String,
)
