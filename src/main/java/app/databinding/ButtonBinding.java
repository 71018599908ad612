/*
 * Abstract data binding for a layout with an image, a gradient button, a title, a subtitle, a
 * progress bar and a Group. Each view is held in a final field that the constructor sets once. The
 * constructor passes 0 as the first superclass argument and the DataBindingComponent as the third.
 * inflate delegates to DataBindingUtil, and ButtonBindingImpl supplies the dirty-state handling.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;

public abstract class ButtonBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    /**
     * A ConstraintLayout Group shows or hides all the views it references together.
     */
    public final Group group;

    
    public final WidgetImageView imageView;
    public final PrimaryGradientButton button;
    
    public final ConstraintLayout rootLayout;
    
    public final TextView titleView;
    
    public final MaterialTextView subtitleView;
    
    public final ProgressBar progressBar;

    public ButtonBinding(DataBindingComponent bindingComponent, View root, Group group, WidgetImageView imageView, PrimaryGradientButton button, ConstraintLayout rootLayout, TextView titleView, MaterialTextView subtitleView, ProgressBar progressBar) {
        // The superclass takes the component last, whereas this constructor takes it first;
        // swapping them would not match the superclass order.
        super(0, root, bindingComponent);
        this.group = group;
        this.imageView = imageView;
        this.button = button;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
    }

    /** Inflates view_menu_profile, the layout of this binding, into parent. */
    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, io.garbebex.R.layout.view_menu_profile, parent, attachToParent);
    }
}
