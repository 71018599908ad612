/*
 * Exposes a settings screen built from four container/switch rows, plus an icon, a root layout, a
 * title, a footer layout and a progress bar. Every view is a final field assigned once in the
 * constructor. SettingsPrivacyBinding fills these fields by calling the constructor, and its names
 * for each row show which field they reach.
 */
package app.ui.binding;

import android.view.View;

public abstract class SettingsToggleBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView toggleIcon;

    public final io.common.ui.views.background.GarbebexConstraintLayout rootLayout;

    /**
     * The container and switch fields come in four numbered pairs. Each pair is taken from two
     * consecutive constructor parameters, with the container first.
     */
    public final io.common.ui.views.background.GarbebexRelativeLayout firstToggleContainer;

    public final androidx.appcompat.widget.SwitchCompat firstToggle;

    public final io.common.ui.views.background.GarbebexRelativeLayout secondToggleContainer;

    public final androidx.appcompat.widget.SwitchCompat secondToggle;

    public final io.common.ui.views.background.GarbebexRelativeLayout thirdToggleContainer;

    public final androidx.appcompat.widget.SwitchCompat thirdToggle;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final io.common.ui.views.background.GarbebexRelativeLayout fourthToggleContainer;

    public final androidx.appcompat.widget.SwitchCompat fourthToggle;

    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    public final androidx.core.widget.ContentLoadingProgressBar progressBar;

    public SettingsToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView toggleIcon, io.common.ui.views.background.GarbebexConstraintLayout rootLayout, io.common.ui.views.background.GarbebexRelativeLayout firstToggleContainer, androidx.appcompat.widget.SwitchCompat firstToggle, io.common.ui.views.background.GarbebexRelativeLayout secondToggleContainer, androidx.appcompat.widget.SwitchCompat secondToggle, io.common.ui.views.background.GarbebexRelativeLayout thirdToggleContainerView, androidx.appcompat.widget.SwitchCompat thirdToggleView, androidx.appcompat.widget.AppCompatTextView titleTextView, io.common.ui.views.background.GarbebexRelativeLayout fourthToggleContainerView, androidx.appcompat.widget.SwitchCompat fourthToggleView, androidx.constraintlayout.widget.ConstraintLayout footerLayout, androidx.core.widget.ContentLoadingProgressBar progressBar) {
        // ViewDataBinding receives 0, root and bindingComponent before any view field is assigned.
        super(0, root, bindingComponent);
        this.toggleIcon = toggleIcon;
        this.rootLayout = rootLayout;
        this.firstToggleContainer = firstToggleContainer;
        this.firstToggle = firstToggle;
        this.secondToggleContainer = secondToggleContainer;
        this.secondToggle = secondToggle;
        // Parameters ending in View are stored in the field without that suffix. For example,
        // thirdToggleContainerView goes to thirdToggleContainer. The assignment follows parameter
        // order, not names.
        this.thirdToggleContainer = thirdToggleContainerView;
        this.thirdToggle = thirdToggleView;
        this.titleText = titleTextView;
        this.fourthToggleContainer = fourthToggleContainerView;
        this.fourthToggle = fourthToggleView;
        this.footerLayout = footerLayout;
        // No argument is checked, so a null view is stored as null.
        this.progressBar = progressBar;
    }

}
