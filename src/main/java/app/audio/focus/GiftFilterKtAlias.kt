package app.audio.focus

/** The gift rules under the name the room screens and their DI give them (the object form of GiftFilterKt.kt). */
typealias GiftFilterKt = GiftFilter
