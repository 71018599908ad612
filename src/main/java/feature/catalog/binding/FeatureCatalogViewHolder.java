/*
 * Base recycler holder that keeps its data binding and hands the binding's e view to the parent as
 * the row view; subclasses fill that binding in bind.
 */
package feature.catalog.binding;

import androidx.databinding.ViewDataBinding;

import recycler.RecyclerItemHolder;

import io.garbebex.devtools.ui.features.catalog.adapter.FeatureCatalogDataHolder;

public abstract class FeatureCatalogViewHolder extends RecyclerItemHolder {

    public final ViewDataBinding binding;

    public FeatureCatalogViewHolder(ViewDataBinding binding) {
        super(binding.e);
        this.binding = binding;
    }

    /**
     * Subclasses cast both the holder and the binding to their own types.
     */
    public abstract void bind(FeatureCatalogDataHolder dataHolder);
}
