package app.chat

/**
 * Registered among the web event parsers of the Koin modules (modules.DiDefinitions, InstanceBuilders 29)
 * and built there through its plain constructor; nothing in the app reads a member of it yet.
 */
class RoomRepository
