package roomui

/** Formats the room's times for the screen; the video room is given one. */
class TimeFormatter
