package diamondsanalytics

/** The purchase source holder under the name GameRoomViewModel imports (the screen its purchases start from). */
typealias DiamondsAnalytics = diamondevents.DiamondsEventSource
