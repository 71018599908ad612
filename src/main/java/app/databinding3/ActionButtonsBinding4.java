/*
 * Holds typed references to the four views of a panel: two gradient buttons, a title text and a
 * constraint-layout root. Subclasses such as ButtonsPanelBinding reach them without lookups. Each
 * reference is final and set once by the constructor, which hands the root to the data-binding
 * base with zero observed fields.
 */
package app.databinding3;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ActionButtonsBinding4 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final PrimaryGradientButton primaryButton;

    public final MaterialTextView titleView;

    public final GarbebexConstraintLayout rootLayout;

    public final PrimaryGradientButton secondaryButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActionButtonsBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root
        , PrimaryGradientButton primaryButton
        , MaterialTextView titleView
        , GarbebexConstraintLayout rootLayout
        , PrimaryGradientButton secondaryButton
    ) {
        super(0, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.secondaryButton = secondaryButton;
    }
}
