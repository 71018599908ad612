package joinevent

/**
 * What the private game join screen shows when joining or starting fails: [Dismissed] (the balance
 * does not cover the entry: the dialog leading to the store) or gamejoin2.JoinGameArgs (a message
 * shown as a toast). gamejoin2.Companion, the base of JoinGameArgs, extends this.
 */
abstract class JoinGameEvent {
    object Dismissed : JoinGameEvent()
}
