/*
 * Abstract binding for a row with a rounded avatar image, a container, a divider view and two text
 * views; the constructor passes 0 and the root to ViewDataBinding and stores each view in its
 * final field.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.view.RoundedImageView;

public abstract class AvatarRowBinding extends ViewDataBinding {
  public final RoundedImageView avatar;
  
  public final ConstraintLayout container;
  
  public final View divider;
  
  public final AppCompatTextView nameText;
  
  public final AppCompatTextView subtitleText;
  
  /**
   * The first AppCompatTextView becomes nameText and the second becomes subtitleText, so swapping
   * them at a call site swaps the two labels.
   */
  public AvatarRowBinding(DataBindingComponent bindingComponent, View root, RoundedImageView roundedImageView, ConstraintLayout constraintLayout, View view, AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2) {
    super(0, root, bindingComponent);
    this.avatar = roundedImageView;
    this.container = constraintLayout;
    this.divider = view;
    this.nameText = appCompatTextView1;
    this.subtitleText = appCompatTextView2;
  }
}
