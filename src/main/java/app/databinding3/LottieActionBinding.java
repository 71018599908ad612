/*
 * Abstract view holder for an action layout with an icon, a container, a label, a badge icon and a
 * GarbebexLottieView animation, each kept in a final field. The constructor passes 0 to the
 * superclass with the root view and component and stores the five views.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.lottie.GarbebexLottieView;

public abstract class LottieActionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final GarbebexLottieView animationView;
    public final AppCompatImageView badgeIcon;
    public final FrameLayout container;
    public final ImageView iconView;
    public final MaterialTextView labelText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order is icon, container, label, badge, animation; a concrete binding must pass
     * its views in this order.
     */
    public LottieActionBinding(DataBindingComponent component, View view, ImageView iconView, FrameLayout container, MaterialTextView labelText, AppCompatImageView badgeIcon, GarbebexLottieView animationView) {
        super(0, view, component);
        this.iconView = iconView;
        this.container = container;
        this.labelText = labelText;
        this.badgeIcon = badgeIcon;
        this.animationView = animationView;
    }

}
