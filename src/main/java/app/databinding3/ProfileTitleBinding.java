/*
 * Abstract base that exposes a title text view and a profile avatar as final fields, with no data
 * variables and a local field count of 0.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public abstract class ProfileTitleBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialTextView title;

    public final ProfileImageView avatar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileTitleBinding(DataBindingComponent _bindingComponent, View _root, MaterialTextView title,
                                  ProfileImageView avatar) {
        super(0, _root, _bindingComponent);
        this.title = title;
        this.avatar = avatar;
    }
}
