package app.di

/** A callback of four values (Kotlin's Function4); RoomBadgeBinder is one, picked by index. */
typealias QuadFunction = (Any?, Any?, Any?, Any?) -> Any
