package errors

/** The error parser the live room module keeps as one instance (app.di13.liveRoomModule); nothing reads a member of it. */
class ErrorParser
