package app.base

/**
 * The profile picture is being loaded from its url; no bitmap yet.
 */
object ProfileImageUrlState : BaseMarker()
