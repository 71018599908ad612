package app.room.join

// Room join helpers app.di13.LiveModules registers as singletons (EngineDefinitionLambda 8 and SpeakerManager 19 build them).
// Bare: the registrations call no member, and no other file names these classes.

class BattleRoomFinder

class RoomSyncHelper
