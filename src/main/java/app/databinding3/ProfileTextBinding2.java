/*
 * Abstract binding that keeps a profile image, two MaterialTextViews and a constraint root, with
 * no bound variables.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public abstract class ProfileTextBinding2 extends ViewDataBinding {

    public static final int sIncludes = 0;
    public final ProfileImageView profileImage;
    public final MaterialTextView nameView;
    public final MaterialTextView usernameView;
    public final ConstraintLayout rootLayout;

    /**
     * nameView and usernameView share a type, so only argument order separates them: the first
     * text becomes nameView and the second usernameView.
     */
    public ProfileTextBinding2(DataBindingComponent component, View root, ProfileImageView profileImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, ConstraintLayout constraintLayout) {
        super(0, root, component);
        this.profileImage = profileImageView;
        this.nameView = materialTextView;
        this.usernameView = materialTextView2;
        this.rootLayout = constraintLayout;
    }
}
