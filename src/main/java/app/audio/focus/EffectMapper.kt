package app.audio.focus

/**
 * A mapper the live room module defines with no arguments (LiveRoomModuleDefinition); nothing else
 * in the app names it, so it holds no members.
 */
class EffectMapper
