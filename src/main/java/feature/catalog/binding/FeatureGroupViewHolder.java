/*
 * Binds a feature group data holder into its group binding, then has the binding refresh at once.
 */
package feature.catalog.binding;

import androidx.databinding.ViewDataBinding;

import app.featureconfig.ui.FeatureGroupBinding;

import io.garbebex.devtools.domain.entity.FeatureGroupDataHolder;
import io.garbebex.devtools.ui.features.catalog.adapter.FeatureCatalogDataHolder;

public final class FeatureGroupViewHolder extends FeatureCatalogViewHolder {

    public FeatureGroupViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(FeatureCatalogDataHolder dataHolder) {
        // Throws ClassCastException unless the adapter pairs this holder with a
        // FeatureGroupDataHolder and a FeatureGroupBinding.
        FeatureGroupDataHolder groupDataHolder = (FeatureGroupDataHolder) dataHolder;
        FeatureGroupBinding groupBinding = (FeatureGroupBinding) this.binding;
        groupBinding.dataHolder = groupDataHolder;
        // The dirty bit is set under the binding's own lock before d(73) and s() run.
        synchronized (groupBinding) {
            groupBinding.dirtyFlags |= 1L;
        }
        groupBinding.d(73);
        groupBinding.s();
        // Runs pending bindings now, so the row shows the new group before it is drawn rather than
        // on a later frame.
        groupBinding.executePendingBindings();
    }

}
