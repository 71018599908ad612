// A stand-in for the game engine's configuration (sudconfig.SudConfig): the path of the game page that the engine
// was set up with, null until it is set.
package sudconfig

object SudConfig {
    @JvmStatic
    var gamePath: String? = null
}
