package app.valtara.assets

/**
 * Base of the events about the room's assets (chosen, clicked, removed, of a type, ...).
 */
abstract class AssetEvent
