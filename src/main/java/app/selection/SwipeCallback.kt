package app.selection

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import app.audio.playlist.AudioTrackAdapter

class SwipeCallback constructor(val callback: AudioTrackAdapter) : ItemTouchHelper.Callback() {
  var dragFromPosition = -1

  /**
   * The same packed flags are returned for every holder, whatever its position.
   */
  override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
    // packed movement flags: drag up and down only; rows cannot be swiped, as onSwiped removes nothing
    return 196611
  }

  /** Each step of a drag swaps the two neighbouring rows and reports the pair to the adapter's track listener. */
  override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
    dragFromPosition = viewHolder.bindingAdapterPosition
    val toPosition = target.bindingAdapterPosition
    callback.notifyItemMoved(dragFromPosition, toPosition)
    callback.trackListener?.invoke(dragFromPosition, toPosition)
    return true
  }

  override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
  }
}
