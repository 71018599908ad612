/*
 * Abstract binding that holds a ProfileImageView, a TextView and a ConstraintLayout in public
 * final fields. It also has a Header in viewModel, which the constructor leaves unset, so it stays
 * null until some caller assigns it.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.room.message.Header;

import io.garbebex.valtara.ui.view.ProfileImageView;

public abstract class ProfileCardBinding9 extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ProfileImageView profileImage;

  public final TextView nameText;

  public Header viewModel;

  public final ConstraintLayout rootLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ProfileCardBinding9(DataBindingComponent bindingComponent, View root,
      ProfileImageView profileImage, TextView nameText, ConstraintLayout rootLayout) {
    super(0, root, bindingComponent);
    this.profileImage = profileImage;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
  }
}
