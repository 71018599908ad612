/*
 * Shows a list of MatchListAdapter items in a RecyclerView by mapping each item to a view type,
 * inflating a data-binding holder for that type and binding the item through ViewStateBinder2.
 * getItemViewType returns 1 for DiamondsOffer items, which leads onCreateViewHolder to build a
 * DiamondsOfferBinder.Live holder. Offer taps reach the optional listener through onItemClicked.
 */
package app.diamonds

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import binders.ViewStateBinder2
import app.diamonds2.DiamondsOfferBinder
import app.diamonds2.OfferViewHolder
import app.images.ImageLoader
import io.diamonds.domain.entity.DiamondsOffer
import listadapter.MatchListAdapter
import app.databinding6.ItemBaseBinding
import app.databinding6.ProfileHeaderBinding2
import androidx.recyclerview.widget.RecyclerView
import state.ViewState

class DiamondsOfferAdapter(
    val imageLoader: ImageLoader,
    val offerClickListener: DiamondsOfferListener?
) : MatchListAdapter() {
    /**
     * getOrNull turns an out-of-range position into null, which falls into the else branch and
     * throws with "[null]" in the message.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        return when (item) {

            is DiamondsOffer -> 1

            else -> throw IllegalArgumentException("Unknown view type: [$item]")
        }
    }

    /**
     * The holder must implement ViewStateBinder2 and the item must be a ViewState, or the casts
     * throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewStateBinder2).bind(items.get(position) as ViewState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 0 wraps an ItemBaseBinding in an OfferViewHolder, but getItemViewType in this
            // class only returns 1.
            0 -> {
                val binding = DataBindingUtil.inflate<ItemBaseBinding>(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* layoutId = */ 2131558879,
                    /* parent = */ parent,
                    /* attachToParent = */ false
                )

                OfferViewHolder(
                    binding = binding
                ).apply {
                    context.resources.getDimensionPixelSize(2131167195)
                }
            }
            1 -> {
                // The Live holder receives this adapter together with a ProfileHeaderBinding2
                // inflated without attaching it to the parent.
                DiamondsOfferBinder.Live(
                    this@DiamondsOfferAdapter,
                    DataBindingUtil.inflate<ProfileHeaderBinding2>(
                        /* inflater = */ LayoutInflater.from(parent.context),
                        /* layoutId = */ 2131558845,
                        /* parent = */ parent,
                        /* attachToParent = */ false
                    )
                )
            }
            else -> {
                // Any view type other than 0 or 1 is rejected with IllegalArgumentException.
                throw IllegalArgumentException("Unknown viewType: [$viewType]")
            }
        }
    }

    /** A tapped offer row reports its offer to the click listener. */
    fun onItemClicked(offer: DiamondsOffer) {
        // With a null listener the safe call drops the click.
        offerClickListener?.onOffer(offer)
    }
}
