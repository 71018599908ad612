/*
 * Abstract binding base that keeps seven views of a profile card in public final fields, assigned
 * once in the constructor. It declares no inflate method and no bound variables; subclasses supply
 * the binding logic.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public abstract class ProfileCardBinding2 extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    @NonNull
    public final ProfileImageView avatarView;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final MaterialTextView countText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final MaterialTextView labelText;
    @NonNull
    public final MaterialTextView nameText;

    /**
     * Arguments are positional and follow a different order from the field declarations: nameText
     * is fourth and countText sixth. Callers must follow this parameter list, and swapping two
     * MaterialTextView arguments would still compile.
     */
    public ProfileCardBinding2(DataBindingComponent bindingComponent, View view, ProfileImageView avatarView, AppCompatImageView badgeImage, MaterialCardView cardView, MaterialTextView nameText, ImageView iconImage, MaterialTextView countText, MaterialTextView labelText) {
        super(0, view, bindingComponent);
        this.avatarView = avatarView;
        this.badgeImage = badgeImage;
        this.cardView = cardView;
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.countText = countText;
        this.labelText = labelText;
    }
}
