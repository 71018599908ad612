/*
 * Abstract base for a profile action row that exposes a name view, an icon, an action button, a
 * container and an avatar as final fields. It also holds two mutable data fields, participant of
 * type Gift and state of type Header. Subclasses must implement setState, the only abstract method
 * declared here.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.room.message.Gift;
import app.room.message.Header;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ProfileActionBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Public and not set by the constructor, so it is null until a caller assigns it.
     */
    public Gift participant;

    /**
     * The setter is abstract, so whether this field is stored and how it reaches the views is up
     * to each subclass.
     */
    public Header state;

    public final TextView nameView;

    public final AppCompatImageView icon;

    public final PrimaryGradientButton actionButton;

    public final ConstraintLayout container;

    public final ProfileImageView avatar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileActionBinding2(DataBindingComponent _bindingComponent, View _root, TextView nameView,
                                    AppCompatImageView icon, PrimaryGradientButton actionButton, ConstraintLayout container,
                                    ProfileImageView avatar) {
        super(0, _root, _bindingComponent);
        this.nameView = nameView;
        this.icon = icon;
        this.actionButton = actionButton;
        this.container = container;
        this.avatar = avatar;
    }

    public abstract void setState(Header state);
}
