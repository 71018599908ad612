package profile

/** The push filter the call overlay asks: the interface CallBackgroundChecker implements, under its other name. */
typealias PushFilter = AddToSeatViewModel
