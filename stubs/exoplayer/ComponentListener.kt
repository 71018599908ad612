// A stand-in for media3's ExoPlayerImpl.ComponentListener (a private inner class of the served media3-exoplayer) under the
// name the app's code uses (exoplayer.ComponentListener): only the player it listens for, whose metadata the merged
// listener event (app.multiplex.TaggedDispatcher tag 5) hands to each Player.Listener.
package exoplayer

import androidx.media3.common.Player

class ComponentListener(@JvmField val player: Player)
