/*
 * Abstract binding that keeps two PrimaryGradientButtons, two ImageViews and a MaterialTextView in
 * public final fields assigned once by the constructor; it declares no inflate method and no
 * variable fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class DualButtonBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final PrimaryGradientButton primaryButton;

  public final PrimaryGradientButton secondaryButton;

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final MaterialTextView titleText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public DualButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      PrimaryGradientButton primaryButton, PrimaryGradientButton secondaryButton, ImageView leftImage,
      ImageView rightImage, MaterialTextView titleText) {
    // Zero here matches LOCAL_FIELD_COUNT.
    super(0, root, bindingComponent);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
  }
}
