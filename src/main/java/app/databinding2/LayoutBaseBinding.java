/*
 * Abstract base that holds typed references to a list layout's views: progress bar, image,
 * container, recycler view and footer. ListBinding extends it. The constructor passes 0 and the
 * component to ViewDataBinding, then stores each view as given. The fields are final, so these
 * references stay fixed for the binding's lifetime.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.background.GarbebexConstraintLayout;

public abstract class LayoutBaseBinding extends ViewDataBinding {
    public final View footerView;
    public final ContentLoadingProgressBar progressBar;
    public final AppCompatImageView imageView;
    public final GarbebexConstraintLayout container;
    public final RecyclerView recyclerView;

    public LayoutBaseBinding(DataBindingComponent component, View view, ContentLoadingProgressBar contentLoadingProgressBar, AppCompatImageView appCompatImageView, GarbebexConstraintLayout garbebexConstraintLayout, RecyclerView recyclerView, View view2) {
        super(0, view, component);
        this.progressBar = contentLoadingProgressBar;
        this.imageView = appCompatImageView;
        this.container = garbebexConstraintLayout;
        this.recyclerView = recyclerView;
        this.footerView = view2;
    }
}
