package app.room.join

// Room join helpers app.di13.LiveModules registers as singletons (EngineDefinitionLambda 8, SpeakerManager 19: ids that build no class yet).
// Bare: the registrations call no member, and no other file names these classes.

class BattleRoomFinder

class RoomSyncHelper
