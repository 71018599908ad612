/*
 * Keeps direct references to seven views of one layout as final fields so a subclass can reach
 * them without looking them up. It adds no binding logic of its own, and the views are only
 * stored, never changed, here.
 */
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
    public final RecyclerView prileRoList;
    public final GarbebexConstraintLayout headerLayout;
    public final AppCompatTextView privacyEmpty;
    public final ImageView privacyEmptyIcon;
    public final ConstraintLayout privacyTitleContainer;
    public final ContentLoadingProgressBar progress;

    /**
     * Each argument is stored as given, with no null check, so a field is null if the caller
     * passes null. Because the fields are final, the views must already be resolved when this
     * constructor runs.
     */
    public FeedBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView closeButton, RecyclerView prileRoList, GarbebexConstraintLayout headerLayout, AppCompatTextView privacyEmpty, ImageView privacyEmptyIcon, ConstraintLayout privacyTitleContainer, ContentLoadingProgressBar progress) {
        super(0, root, bindingComponent);
        this.closeButton = closeButton;
        this.prileRoList = prileRoList;
        this.headerLayout = headerLayout;
        this.privacyEmpty = privacyEmpty;
        this.privacyEmptyIcon = privacyEmptyIcon;
        this.privacyTitleContainer = privacyTitleContainer;
        this.progress = progress;
    }
}
