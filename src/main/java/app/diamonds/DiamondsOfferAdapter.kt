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
import app.media.MapCache
import app.databinding6.ItemBaseBinding
import app.databinding6.ProfileHeaderBinding2
import viewstate.ViewState

class DiamondsOfferAdapter(
    val imageLoader: ImageLoader,
    val offerClickListener: MapCache?
) : MatchListAdapter() {
    /**
     * Only DiamondsOffer maps to a view type; any other item, or an out-of-range position (null
     * from getOrNull), throws.
     */
    override fun e(position: Int): Int {
        val item = items.getOrNull(position)
        return when (item) {

            is DiamondsOffer -> 1

            else -> throw IllegalArgumentException("Unknown view type: [$item]")
        }
    }

    /**
     * The holder must be a ViewStateBinder2 and the item a ViewState, or the casts throw.
     */
    override fun i(holder: c4.m0_2, position: Int) {
        (holder as ViewStateBinder2).bind(items.get(position) as ViewState)
    }

    /**
     * viewType values must match those returned by e(); any other value throws.
     */
    override fun j(parent: ViewGroup, viewType: Int): c4.m0_2 {
        return when (viewType) {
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
                // The binder is given the adapter itself.
                DiamondsOfferBinder(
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
                throw IllegalArgumentException("Unknown viewType: [$viewType]")
            }
        }
    }
}
