/*
 * Holds fourteen views of one layout as final public fields so a binding subclass can attach
 * behaviour to them directly. The single constructor forwards the root view and binding component
 * to ViewDataBinding and then stores each view as given. ProfileBinding builds the arguments by
 * casting slots of an Object array, so a slot holding the wrong view type fails with
 * ClassCastException before this constructor runs.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.background.GarbebexRelativeLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ProfileBindingBase extends ViewDataBinding {
    /**
     * Set only in the constructor and final, so these references cannot be repointed later; a
     * different view has to be passed in at construction.
     */
    public final AppCompatImageView backButton;
    public final GarbebexConstraintLayout rootLayout;
    public final GarbebexLinearLayout headerLayout;
    public final GarbebexRelativeLayout contentLayout;
    public final GarbebexRelativeLayout footerLayout;
    public final PrimaryGradientButton actionButton;
    public final GarbebexLinearLayout topLayout;
    public final GarbebexLinearLayout bottomLayout;
    public final GarbebexRelativeLayout startLayout;
    public final GarbebexLinearLayout endLayout;
    public final GarbebexLinearLayout iconLayout;
    public final GarbebexRelativeLayout sideLayout;
    public final GarbebexLinearLayout extraLayout;
    public final GarbebexRelativeLayout toggleLayout;

    /**
     * Argument order matters. Six GarbebexLinearLayout and five GarbebexRelativeLayout parameters
     * are interleaved, and same-typed arguments can be swapped without a compile error, so a
     * reordered call wires the wrong view to a field.
     */
    public ProfileBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView backButton, GarbebexConstraintLayout rootLayout, GarbebexLinearLayout headerLayout, GarbebexRelativeLayout contentLayout, GarbebexRelativeLayout footerLayout, PrimaryGradientButton actionButton, GarbebexLinearLayout topLayout, GarbebexLinearLayout bottomLayout, GarbebexRelativeLayout startLayout, GarbebexLinearLayout endLayout, GarbebexLinearLayout iconLayout, GarbebexRelativeLayout sideLayout, GarbebexLinearLayout extraLayout, GarbebexRelativeLayout toggleLayout) {
        super(0, root, bindingComponent);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.iconLayout = iconLayout;
        this.sideLayout = sideLayout;
        this.extraLayout = extraLayout;
        this.toggleLayout = toggleLayout;
    }
}
