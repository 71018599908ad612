package io.garbebex.valtara.component.live.core.scenario.handler

// Room event handlers app.di13.LiveModules registers as singletons (SpeakerManager / EngineDefinitionLambda ids that build no class yet).
// Bare: the registrations call no member, and no other file names these classes.

class DisconnectedHandler

class JoinedHandler

class KickedHandler

class MemberJoinedHandler

class MemberLeftHandler

class MessageReceivedHandler

class RoomAttributesChangedHandler

class StreamUpdatedHandler
