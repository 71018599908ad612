package bus

/** The app event bus the video room is given. */
class EventBus
