/*
 * Abstract base that exposes a title text view, an icon and an action button as final fields, with
 * no data variables; subclasses such as RoomBannerBinding add the binding logic.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ContentBinding extends ViewDataBinding {

    /**
     * RoomBannerBinding fills this from bindings slot 5, icon from slot 1 and actionButton from
     * slot 6.
     */
    public final MaterialTextView title;

    public final AppCompatImageView icon;

    public final PrimaryGradientButton actionButton;

    public ContentBinding(DataBindingComponent _bindingComponent, View _root, MaterialTextView title,
                             AppCompatImageView icon, PrimaryGradientButton actionButton) {
        super(0, _root, _bindingComponent);
        this.title = title;
        this.icon = icon;
        this.actionButton = actionButton;
    }
}
