package app.audio.focus

/**
 * The message selection state the live room module looks up before it builds the select-message
 * handler (LiveRoomModuleDefinition); nothing else names it, so it holds no members.
 */
class MessageSelectionState
