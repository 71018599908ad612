package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.background.GarbebexConstraintLayout;

/**
 * Holds seven views as final fields, each assigned once. It mixes plain ImageView and
 * ConstraintLayout with AppCompat and Garbebex types.
 */
public abstract class FeedBindingBase extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final RecyclerView itemList;
    public final GarbebexConstraintLayout headerLayout;
    public final AppCompatTextView titleText;
    public final ImageView iconView;
    public final ConstraintLayout emptyLayout;
    public final ContentLoadingProgressBar loadingIndicator;

    public FeedBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView closeButton, RecyclerView itemList, GarbebexConstraintLayout headerLayout, AppCompatTextView titleText, ImageView iconView, ConstraintLayout emptyLayout, ContentLoadingProgressBar loadingIndicator) {
        super(0, root, bindingComponent);
        // Views are stored as given, with no null check, so callers must pass them in parameter
        // order.
        this.closeButton = closeButton;
        this.itemList = itemList;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.emptyLayout = emptyLayout;
        this.loadingIndicator = loadingIndicator;
    }
}
