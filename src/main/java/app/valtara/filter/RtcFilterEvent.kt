package app.valtara.filter

/**
 * Base of the events of the room's video filter picker.
 */
abstract class RtcFilterEvent
