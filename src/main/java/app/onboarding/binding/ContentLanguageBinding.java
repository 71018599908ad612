/*
 * Abstract binding for the content-language screen that keeps header, content, footer and divider
 * views, plus the view model and an activity reference. ContentLanguageBindingImpl fills the views
 * through the constructor and implements setViewModel.
 */
package app.onboarding.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

import io.garbebex.onboarding.ui.ContentLanguageActivity;
import io.common.ui.views.background.GarbebexConstraintLayout;
import app.modules.ContentLanguageViewModel;

public abstract class ContentLanguageBinding extends ViewDataBinding {

    /**
     * Set through setViewModel and read on each rebind; when null, the feed-url check stays false
     * and the bottom row is hidden.
     */
    public ContentLanguageViewModel mViewModel;

    public ContentLanguageActivity mActivity;
    public final MaterialDivider bottomDivider;

    public final ConstraintLayout bottomLayout;

    public final GarbebexConstraintLayout backgroundLayout;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView closeIcon;

    public final MaterialDivider divider;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout layoutRoot;

    public final AppCompatTextView titleText;

    /**
     * Parameters land under other names: headerLayout goes to layoutRoot, bottomDivider to
     * divider, headerTitle to titleText and topDivider to bottomDivider. Callers must therefore
     * pass arguments by position, not by field name.
     */
    public ContentLanguageBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout headerLayout, MaterialDivider bottomDivider, AppCompatTextView headerTitle, AppCompatImageView closeIcon, GarbebexConstraintLayout backgroundLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ConstraintLayout bottomLayout, MaterialDivider topDivider) {
        // One observed field, which ContentLanguageBindingImpl uses for the loading LiveData.
        super(1, _root, _bindingComponent);
        this.layoutRoot = headerLayout;
        this.divider = bottomDivider;
        this.titleText = headerTitle;
        this.closeIcon = closeIcon;
        this.backgroundLayout = backgroundLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.bottomDivider = topDivider;
    }

    public abstract void setViewModel(ContentLanguageViewModel viewModel);

}
