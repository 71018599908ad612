package app.view

import androidx.fragment.app.Fragment
import app.dialogs.DiffCallback
import app.liveroom.navargs.LiveHostFragmentArgs
import app.ui.compose2.ConditionalInvoker
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.ui.live.LiveHostFragment
import java.util.concurrent.Executors

class LiveRoomPagerAdapter(fragment: Fragment) : ListAdapterBase(fragment) {

    val differ: c4.d_2<RoomJoinConfig> = run {
        val diffCallback = DiffCallback(3)
        // The background executor used for diffing is shared and created on first use
        synchronized(c4.b.a) {
            if (c4.b.b_2 == null) {
                c4.b.b_2 = Executors.newFixedThreadPool(2)
            }
        }
        c4.d_2(Oc.f_2(this), q7.d_2(25, c4.b.b_2, diffCallback, false))
    }

    var pendingCallback: ConditionalInvoker? = null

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
            pendingCallback?.invoke(fragment)
            pendingPosition = -1
        }
    }


}
