package io.garbebex.diamonds.domain

/** The purchase source holder under the name GameRoomViewModel casts to. */
typealias DiamondsAnalyticsImpl = diamondevents.DiamondsEventSource
