package app.audio.focus

/** The gift message splitting under the name the DI registers it by (the object form of GiftMessagesKt.kt). */
typealias GiftMessagesKt = GiftMessages
