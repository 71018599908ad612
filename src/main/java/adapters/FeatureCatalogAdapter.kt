package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.featureconfig.ui.FeatureGroupBinding
import app.featureconfig.ui.FeatureItemBinding
import feature.catalog.binding.FeatureCatalogViewHolder
import feature.catalog.binding.FeatureClickHandler
import feature.catalog.binding.FeatureGroupViewHolder
import feature.catalog.binding.RemoteFeatureViewHolder
import io.garbebex.R
import io.garbebex.devtools.ui.features.catalog.adapter.FeatureCatalogDataHolder
import io.garbebex.devtools.domain.entity.FeatureGroupDataHolder

/**
 * The devtools feature catalog's list (FeatureCatalogActivity): group headers (FeatureGroupDataHolder, drawn by
 * FeatureGroupViewHolder in item_feature_group_header) and features (RemoteFeature, drawn by RemoteFeatureViewHolder in
 * item_feature_config). A tap on a feature hands its name to [clickListener] (the activity opens its edit screen with
 * it under "name").
 */
class FeatureCatalogAdapter(private val clickListener: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Any?> = emptyList()

    /** Shows [list] (headers and features, in order) in place of the rows shown now. */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Any?>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position] is FeatureGroupDataHolder) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            FeatureGroupViewHolder(DataBindingUtil.inflate<FeatureGroupBinding>(inflater, R.layout.item_feature_group_header, parent, false))
        } else {
            RemoteFeatureViewHolder(
                FeatureClickHandler { feature -> clickListener(feature.feature.name) },
                DataBindingUtil.inflate<FeatureItemBinding>(inflater, R.layout.item_feature_config, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FeatureCatalogViewHolder).bind(items[position] as FeatureCatalogDataHolder)
    }
}
