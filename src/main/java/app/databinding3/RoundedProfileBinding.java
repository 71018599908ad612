/*
 * Abstract base that stores five views from its constructor and offers a static inflate helper.
 * The constructor renames avatar to imageView, badgeIcon to badgeView and points to countView.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.RoundedImageView;

public abstract class RoundedProfileBinding extends ViewDataBinding {
    
    public static final int sIncludes = 0;
    
    public RoundedProfileBinding(DataBindingComponent _bindingComponent, View _root, MaterialTextView name, MaterialTextView subtitle, RoundedImageView avatar, AppCompatImageView badgeIcon, MaterialTextView points) {
        super(0, _root, _bindingComponent);
        this.nameView = name;
        this.subtitleView = subtitle;
        this.imageView = avatar;
        this.badgeView = badgeIcon;
        this.countView = points;
    }
    // views
    public final MaterialTextView nameView;
    public final MaterialTextView subtitleView;
    public final RoundedImageView imageView;
    public final AppCompatImageView badgeView;
    public final MaterialTextView countView;

    /** Inflates the layout of this binding, not attached to a parent. */
    public static RoundedProfileBinding inflate(android.view.LayoutInflater inflater) {
        // The result is typed by assignment, so if this layout yields a different binding class
        // the call fails with a ClassCastException. Passing false keeps the inflated view
        // detached.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131559096, null, false);
    }
}
