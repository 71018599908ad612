package io.garbebex.valtara.component.live.core.scenario.handler

// Room event handlers app.di13.LiveModules registers as singletons (SpeakerManager / EngineDefinitionLambda build them).
// Bare: the registrations call no member, and no other file names these classes.

class DisconnectedHandler

class JoinedHandler

class KickedHandler

class MemberJoinedHandler

class MemberLeftHandler

class MessageReceivedHandler

class RoomAttributesChangedHandler

class StreamUpdatedHandler
