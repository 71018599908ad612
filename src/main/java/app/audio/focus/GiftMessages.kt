package app.audio.focus

/** The gift messages holder the live room module keeps as one instance (app.di13.liveRoomModule); nothing reads a member of it. */
class GiftMessages
