/*
 * Holds final references to seven views (an effect view, a gradient button, a layout, a profile
 * image, two text views and a material button) plus a public RoomMemberProfile field; it binds no
 * data itself.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import io.garbebex.valtara.domain.entity.RoomMemberProfile;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.effects.EffectView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract  class RoomMemberActionBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final EffectView effect;
    public final PrimaryGradientButton giftTile;
    public final ConstraintLayout layout;
    public final ProfileImageView photoView;
    public final TextView textViewName;
    public final TextView textViewPosition;
    public final MaterialButton unlockButton;
    /**
     * Public and non-final with no setter here; nothing in this class reads it, so assigning it
     * changes no view by itself.
     */
    public RoomMemberProfile mViewModel;
    /**
     * textViewName and textViewPosition are both TextView, so swapping those two arguments
     * compiles; the other five parameter types are distinct.
     */
    public RoomMemberActionBinding(DataBindingComponent _bindingComponent, View _root
        , EffectView effect, PrimaryGradientButton giftTile, ConstraintLayout layout,
        ProfileImageView photoView, TextView textViewName, TextView textViewPosition,
        MaterialButton unlockButton) {
            super(0, _root, _bindingComponent);
        this.effect = effect;
        this.giftTile = giftTile;
        this.layout = layout;
        this.photoView = photoView;
        this.textViewName = textViewName;
        this.textViewPosition = textViewPosition;
        this.unlockButton = unlockButton;
    }
}
