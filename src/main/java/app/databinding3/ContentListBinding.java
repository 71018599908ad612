/*
 * Holds fixed references to the views of one layout, including a RecyclerView, two FrameLayouts
 * and two nested bindings, headerView and loadingState. Each field is final and is set once by the
 * constructor, which passes 2, the root and the binding component to ViewDataBinding's
 * constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexLinearLayout;

public abstract class ContentListBinding extends ViewDataBinding {

    public final FrameLayout bottomLayout;

    public final FrameLayout topLayout;

    /**
     * A nested binding, not a view; the views inside it are reached through this object.
     */
    public final TwoPanelBinding headerView;

    public final AppCompatImageView backIcon;

    public final ProfileImageView avatarImage;

    public final MaterialTextView subtitleText;

    public final MaterialTextView titleText;

    public final ImageView emptyIcon;

    public final GarbebexLinearLayout contentLayout;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout toolbarLayout;

    public final AppCompatTextView counterText;

    /**
     * The second nested binding, alongside headerView.
     */
    public final ShimmerLoadingBinding2 loadingState;

    /**
     * Parameters of the same type sit next to each other in pairs (bottomLayout and topLayout,
     * subtitleText and titleText, rootLayout and toolbarLayout), so swapping the two in a pair
     * still compiles and silently binds the wrong views.
     */
    public ContentListBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout bottomLayout, FrameLayout topLayout, TwoPanelBinding headerView, AppCompatImageView backIcon, ProfileImageView avatarImage, MaterialTextView subtitleText, MaterialTextView titleText, ImageView emptyIcon, GarbebexLinearLayout contentLayout, RecyclerView recyclerView, ConstraintLayout rootLayout, ConstraintLayout toolbarLayout, AppCompatTextView counterText, ShimmerLoadingBinding2 loadingState) {
        super(2, _root, _bindingComponent);
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.headerView = headerView;
        this.backIcon = backIcon;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.emptyIcon = emptyIcon;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.counterText = counterText;
        this.loadingState = loadingState;
    }

}
