package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.PulsatorLayout;
import io.common.ui.views.image.WidgetImageView;

/**
 * Abstract holder of avatar views. All fields are fixed at construction and no bound variables are
 * declared here.
 */
abstract public class AvatarPulsatorBinding extends ViewDataBinding {
    /**
     * NONE is always 0. Because it is assigned in a static block, it is not a compile-time
     * constant and is read at run time.
     */
    public static final int NONE;
    public final TextView nameView;
    public final AppCompatTextView labelView;
    public final MaterialTextView titleView;
    public final WidgetImageView imageView;
    public final AppCompatImageView badgeView;
    public final ImageView iconView;
    public final AppCompatImageView actionView;
    public final PulsatorLayout pulsatorView;

    static {
        NONE = 0;
    }

    public AvatarPulsatorBinding(DataBindingComponent _bindingComponent, View _root,
        TextView nameView, AppCompatTextView labelView, MaterialTextView titleView,
        WidgetImageView imageView, AppCompatImageView badgeView, ImageView iconView,
        AppCompatImageView actionView, PulsatorLayout pulsatorView) {
        // Passes 0 to the base class, where LiveRoomBinding passes 27.
        super(0, _root, _bindingComponent);
        this.nameView = nameView;
        this.labelView = labelView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.iconView = iconView;
        this.actionView = actionView;
        this.pulsatorView = pulsatorView;
    }
}
