/*
 * Adapter that inflates item_currency_rupee for every view type and wraps it in an
 * EldaVikViewHolder that shares one DiamondsOfferListener.
 */
package eldavik

import io.garbebex.app.R
import listadapter.MatchListAdapter as BaseAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.CardStatsBaseBinding
import app.diamonds.DiamondsOfferListener
import app.ui.base.ViewStateBase
import app.topup.ViewState2
import app.diamonds.ui.EldaVikViewHolder

class RoomItemAdapter(
    val callback: DiamondsOfferListener
) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<CardStatsBaseBinding>(
            inflater,
            R.layout.item_currency_rupee,
            parent,
            false,
        )
        return EldaVikViewHolder(callback, binding)
    }

    /**
     * Binding casts the holder to ViewStateBase and the item at position to ViewState2, so any
     * other holder or item type throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewStateBase).bind(items[position] as ViewState2)
    }
}
