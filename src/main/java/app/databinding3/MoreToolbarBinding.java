package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.background.GarbebexConstraintLayout;

/**
 * Holds a toolbar with a more icon; popup, when set, gets the more icon's clicks.
 */
public abstract class MoreToolbarBinding extends ViewDataBinding {
    public final AppCompatImageView moreIcon;
    public final AppCompatImageView navIcon;
    public final GarbebexConstraintLayout toolbarLayout;
    public View.OnClickListener popup;

    public MoreToolbarBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView moreIcon, AppCompatImageView navIcon, GarbebexConstraintLayout toolbarLayout) {
        super(0, root, bindingComponent);
        this.moreIcon = moreIcon;
        this.navIcon = navIcon;
        this.toolbarLayout = toolbarLayout;
    }

    public void setPopup(View.OnClickListener popup) {
        this.popup = popup;
    }
}
