/*
 * Typed view holder for one feature row: an icon, five text views and a divider, plus a mutable
 * RemoteFeature slot; it declares no abstract methods of its own.
 */
package app.featureconfig.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.devtools.domain.entity.RemoteFeature;

/** Row binding for a single remote feature. */
public abstract class FeatureItemBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block rather than inline, so it is a static final read at run time,
     * not a compile-time constant.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Not set by the constructor, so it is null until something assigns it.
     */
    public RemoteFeature feature;
    public final AppCompatImageView icon;
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView statusText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView badgeText;
    public final View divider;

    public FeatureItemBinding(
        DataBindingComponent component,
        View root,
        AppCompatImageView icon,
        AppCompatTextView titleText,
        AppCompatTextView subtitleText,
        AppCompatTextView statusText,
        AppCompatTextView detailText,
        AppCompatTextView badgeText,
        View divider)
    {
        // Passes 0 to ViewDataBinding, where DetailBinding passes 7 and RootDebugBinding passes 4.
        super(0, root, component);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.badgeText = badgeText;
        this.divider = divider;
    }

}
