package app.astro.holder

import io.profile.api.domain.entity.AstroProfile

/**
 * The astro profile list's click handler (ViewTypeAdapter kind 2): a tapped row reports its profile to
 * [callback] (RoomClickListener 11); with no callback the tap does nothing.
 */
class ItemClickCallbacks {
    var callback: ((AstroProfile) -> Unit)? = null
}
