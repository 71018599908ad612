/*
 * Gives typed access to the views of one player seat: country and level text, a name, a profile
 * image with its stroke and stub, a ready marker and a pulsing wave layout. The class is abstract
 * and binds no values itself; the object returned by inflate is the concrete binding. Callers
 * inflate once, then read the public final view fields directly.
 */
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

abstract public class AvatarPulsatorBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant and reads of it in other classes are not inlined.
     */
    public static final int NONE;
    public final TextView country;
    public final AppCompatTextView level;
    public final MaterialTextView name;
    public final WidgetImageView profile;
    public final AppCompatImageView profileStroke;
    public final ImageView profileStub;
    public final AppCompatImageView ready;
    public final PulsatorLayout wave;

    static {
        NONE = 0;
    }

    /**
     * Stores each view in the final field of the same name without null checks; none of these
     * fields can be reassigned afterward.
     */
    public AvatarPulsatorBinding(DataBindingComponent _bindingComponent, View _root,
        TextView country, AppCompatTextView level, MaterialTextView name,
        WidgetImageView profile, AppCompatImageView profileStroke, ImageView profileStub,
        AppCompatImageView ready, PulsatorLayout wave) {
        super(0, _root, _bindingComponent);
        this.country = country;
        this.level = level;
        this.name = name;
        this.profile = profile;
        this.profileStroke = profileStroke;
        this.profileStub = profileStub;
        this.ready = ready;
        this.wave = wave;
    }

    /** Inflates view_game_public_player, one seat of the public game screen. */
    public static AvatarPulsatorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // DataBindingUtil picks the binding instance for this layout; when attachToParent is false
        // the root is not added to parent, which then only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_game_public_player, parent,
                attachToParent);
    }
}
