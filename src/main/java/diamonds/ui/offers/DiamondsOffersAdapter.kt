package diamonds.ui.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import io.garbebex.app.R
import app.diamonds2.DiamondsOfferBinder
import app.databinding6.UserInfoBaseBinding
import app.di.LambdaDispatcher
import app.images.ImageLoader
import app.topup.ViewState2
import binders.ViewStateBinder2
import game.mapper.GameAssetLoader
import io.diamonds.domain.entity.DiamondsOffer
import listadapter.MatchListAdapter as ListAdapterBase

class DiamondsOffersAdapter(val imageLoader: ImageLoader, val listener: GameAssetLoader) :
    ListAdapterBase() {

    /**
     * Only DiamondsOffer items are supported, as view type 1; any other item, or a position out of
     * range (getOrNull gives null), throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items.getOrNull(position)) {
            is DiamondsOffer -> 1

            else -> throw IllegalArgumentException("Unknown view type: [$item]")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<UserInfoBaseBinding>(inflater, R.layout.item_regular_offer, parent, false)
                DiamondsOfferBinder.Gift(this, imageLoader, binding)
            }

            else -> throw IllegalArgumentException("Unknown viewType: [$viewType]")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every item is cast to ViewState2 and every holder to ViewStateBinder2 (the offer rows' binder).
        when (val item = items[position]) {
            else -> (holder as ViewStateBinder2).bind(item as ViewState2)
        }
    }

    /**
     * A tapped offer: handed to the click work LambdaDispatcher kind 14 does for these rows (the
     * payment sheet, or the billing flow, through the listener's store fragment).
     */
    fun onItemClicked(item: DiamondsOffer) {
        LambdaDispatcher(14, this, item).invoke(null)
    }

}
