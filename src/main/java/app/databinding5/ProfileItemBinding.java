/*
 * Stores the six views of one profile row (the avatar, badge, icon, heading, value text and their
 * container) as public final fields that are set once in the constructor.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final MaterialTextView headingText;
    @NonNull
    public final TextView valueText;

    /**
     * The two ImageView arguments map by position, the first to badgeImage and the second to
     * iconImage; swapping them compiles but swaps the views.
     */
    public ProfileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, CircleImageView circleImageView, ImageView imageView, RelativeLayout relativeLayout, ImageView imageView2, MaterialTextView materialTextView, TextView textView) {
        super(0, view, bindingComponent);
        this.avatarImage = circleImageView;
        this.badgeImage = imageView;
        this.container = relativeLayout;
        this.iconImage = imageView2;
        this.headingText = materialTextView;
        this.valueText = textView;
    }
}
