package app.valtara.state

/**
 * Empty class with no fields or behaviour, like RoomRules and RoomNotice beside it; the quiz
 * mappers are handed one from the room's definitions.
 */
class AnalyticsSource
