package app.view

import androidx.fragment.app.Fragment
import app.dialogs.DiffCallback
import app.liveroom.navargs.LiveHostFragmentArgs
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.ui.live.LiveHostFragment
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

class LiveRoomPagerAdapter(fragment: Fragment) : ListAdapterBase(fragment) {

    // The library's differ with its shared background executor (AsyncDifferConfig builds it on first use).
    @Suppress("UNCHECKED_CAST")
    val differ: AsyncListDiffer<RoomJoinConfig> = AsyncListDiffer(
        AdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(DiffCallback(3) as DiffUtil.ItemCallback<RoomJoinConfig>).build()
    )

    var pendingCallback: ((Fragment, Int) -> Unit)? = null

    /**
     * -1 means no position is pending; only non-negative values can match.
     */
    var pendingPosition: Int = -1

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * IDs come from the content hash, so two configs with equal hashes share an ID.
     */
    override fun getItemId(position: Int): Long =
        differ.currentList[position].contentHash()

    /**
     * Must use the same hash as getItemId, or fragments for items still in the list would be
     * treated as gone.
     */
    override fun containsItemId(id: Long): Boolean =
        differ.currentList.any { it.contentHash() == id }

    /**
     * Creates a new instance of the [LiveHostFragment] for the specified position.
     *
     * @param position The position of the fragment to be created.
     * @return The newly created [LiveHostFragment] instance.
     */
    override fun createFragment(position: Int): Fragment {
        return LiveHostFragment().also {
            it.arguments = LiveHostFragmentArgs.Builder(
                differ.currentList[position],
            ).build().toBundle()
        }
    }

    /**
     * Hands the fragment to the pending callback when it belongs to the pending position,
     * then clears the pending position.
     *
     * @param fragment The fragment at the given position.
     * @param position The position of the fragment.
     */
    override fun onFragmentRemoved(fragment: Fragment, position: Int) {
        // Resetting to -1 means the callback fires at most once per pending position.
        if (pendingPosition >= 0 && position == pendingPosition) {
            pendingCallback?.invoke(fragment, position)
            pendingPosition = -1
        }
    }


}
