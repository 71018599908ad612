package app.audio.store

/**
 * The audio room's event store, looked up in the room screen's Koin scope (app.audio2.CylaRaServiceProvider kind 0).
 * Nothing calls a member of it, so it is written bare; no Koin module defines it yet.
 */
class RoomEventStore
