// A stand-in for a listener reference under the name the app's code uses (playback.ListenerRef): listener =
// the player's component listener (player.PlayerListener) it points at.
package playback

class ListenerRef(@JvmField val listener: Any?)
