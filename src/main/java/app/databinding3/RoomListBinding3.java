/*
 * Abstract binding that only holds nine views of a room list screen: a join button, a title, two
 * recycler views and plain views for empty, header, footer, divider and progress. The constructor
 * passes 0 and the given component to ViewDataBinding and stores each reference unchanged. It
 * declares no variables or dirty bits.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;

@SuppressWarnings("all")
public abstract class RoomListBinding3 extends ViewDataBinding {

    public final PrimaryGradientButton joinButton;
    public final MaterialTextView titleText;
    public final View emptyView;
    public final RecyclerView recyclerView;
    public final View headerView;
    public final View footerView;
    public final View dividerView;
    public final RecyclerView secondRecyclerView;
    public final View progressView;

    /**
     * The views are taken as given and stored in the same order. None is checked for null.
     */
    public RoomListBinding3(@NonNull final DataBindingComponent component,
            @NonNull final View root,

            final PrimaryGradientButton joinButton,
            final MaterialTextView titleText,
            final View emptyView,
            final RecyclerView recyclerView,
            final View headerView,
            final View footerView,
            final View dividerView,
            final RecyclerView secondRecyclerView,
            final View progressView) {
        super(0, root, component);
        this.joinButton = joinButton;
        this.titleText = titleText;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.dividerView = dividerView;
        this.secondRecyclerView = secondRecyclerView;
        this.progressView = progressView;
    }
}
