package app.chat.room

/**
 * Bound by the DI and handed to the room session's constructor, which hands it the RTC engine's
 * events in its RTC-events subscription. Nothing more of it is used.
 */
class ChatRoomRepository
