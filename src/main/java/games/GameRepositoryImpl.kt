package games

/**
 * A supertype of app.multiplex.TaggedDispatcher under the name its header gives; nothing shows
 * members of its own, so it is bare.
 */
interface GameRepositoryImpl
