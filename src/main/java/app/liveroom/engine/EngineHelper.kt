package app.liveroom.engine

/** Helper a room engine hands out; NoOpRoomSession answers with a StubEngineHelper. */
interface EngineHelper
