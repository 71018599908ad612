package app.games.ui2

/**
 * The value app.modules.DependencyFactory 5 hands out; nothing in the app reads a member of it
 * yet.
 */
object BattleNavManager
