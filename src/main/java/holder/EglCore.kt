package holder

/** A diamonds push notification's holder under its shrunk name: [data] is its payload (a UPI transaction for SaveNotificationTransaction). */
class EglCore(val data: Any?)
