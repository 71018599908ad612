/*
 * Binds one remote feature into its item binding, has the binding refresh at once, and attaches a
 * click listener that carries this holder and the feature.
 */
package feature.catalog.binding;

import app.featureconfig.ui.FeatureItemBinding;
import app.featureconfig.ui.RemoteFeatureBinding;
import app.ui.dispatch.ClickActionListener;

import io.garbebex.devtools.domain.entity.RemoteFeature;
import io.garbebex.devtools.ui.features.catalog.adapter.FeatureCatalogDataHolder;

public final class RemoteFeatureViewHolder extends FeatureCatalogViewHolder {

    public final FeatureClickHandler clickHandler;

    public RemoteFeatureViewHolder(FeatureClickHandler clickHandler, FeatureItemBinding binding) {
        super(binding);
        this.clickHandler = clickHandler;
    }

    @Override
    public final void bind(FeatureCatalogDataHolder dataHolder) {
        // Both casts throw ClassCastException unless the adapter supplies a RemoteFeature and a
        // binding that is a RemoteFeatureBinding.
        var feature = (RemoteFeature) dataHolder;
        var featureBinding = (FeatureItemBinding) this.binding;
        RemoteFeatureBinding remoteBinding = (RemoteFeatureBinding) featureBinding;
        remoteBinding.feature = feature;
        synchronized (remoteBinding) {
            remoteBinding.dirtyFlags |= 1L;
        }
        remoteBinding.d(73);
        remoteBinding.s();
        // A new listener is set on every bind and replaces the one from the row's previous
        // feature, so a recycled row reports the feature it now shows.
        featureBinding.e.setOnClickListener(new ClickActionListener(4, this, feature));  // handles clicks
        featureBinding.executePendingBindings();
    }
}
