package app.selection

import androidx.recyclerview.widget.RecyclerView

import app.audio.playlist.AudioTrackAdapter

import recycler.RecyclerItemHolder
import recycler.ViewModelDefinitionC

class SwipeCallback constructor(val callback: AudioTrackAdapter) : ViewModelDefinitionC() {
  var dragFromPosition = -1

  /**
   * The same packed flags are returned for every holder, whatever its position.
   */
  fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerItemHolder): Int {
    // packed movement flags
    return 208947
  }
}
