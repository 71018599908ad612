/*
 * Abstract binding base holding final references to ten views: two background layouts, a title, a
 * logo, a HomeToolbarView, a RecyclerView, an EmptyResultState include, a progress indicator, a
 * container and an empty-state text. The constructor passes 1, the root and the component to the
 * superclass; HomeToolbarContentBinding adds the flag handling.
 */
package app.databinding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.home.widgets.toolbar.HomeToolbarView;
import view.EmptyResultState;

public abstract class HomeToolbarBinding extends ViewDataBinding {

    public final GarbebexLinearLayout layout;
    /**
     * A separate object from the root View passed to the constructor; it is filled from the root2
     * argument.
     */
    public final GarbebexConstraintLayout root;
    public final AppCompatTextView title;
    public final AppCompatImageView logo;
    public final HomeToolbarView toolbar;
    public final RecyclerView recycler;
    /**
     * HomeToolbarContentBinding drives this include through setErrorStatus, g, l, n and u.
     */
    public final EmptyResultState contentInclude;
    public final CircularProgressIndicator progressBar;
    public final ConstraintLayout container;
    public final MaterialTextView emptyText;

    public HomeToolbarBinding(DataBindingComponent localFieldCount, View root, GarbebexLinearLayout layout, GarbebexConstraintLayout root2, AppCompatTextView title, AppCompatImageView logo, HomeToolbarView toolbar, RecyclerView recycler, EmptyResultState contentInclude, CircularProgressIndicator progressBar, ConstraintLayout container, MaterialTextView emptyText) {
        super(1, root, localFieldCount);
        this.layout = layout;
        this.root = root2;
        this.title = title;
        this.logo = logo;
        this.toolbar = toolbar;
        this.recycler = recycler;
        this.contentInclude = contentInclude;
        this.progressBar = progressBar;
        this.container = container;
        this.emptyText = emptyText;
    }
}
