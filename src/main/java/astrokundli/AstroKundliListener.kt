package astrokundli

import app.viewholders.AstroKundliDataHolder

/**
 * The kundli list's click handler (ViewTypeAdapter kind 5): a tapped row is reported to [callback]
 * (RoomClickListener 20); with no callback the tap does nothing.
 */
class AstroKundliListener {
    var callback: ((AstroKundliDataHolder) -> Unit)? = null
}
