/*
 * Abstract binding that holds a header's ImageView, an AppCompatImageView and two
 * AppCompatTextViews in public final fields, set once by the constructor, and can inflate its
 * layout from a static method.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView backgroundImage;

  public final AppCompatImageView actionImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public CardHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ImageView backgroundImage, AppCompatImageView actionImage, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(0, root, bindingComponent);
    this.backgroundImage = backgroundImage;
    this.actionImage = actionImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /** Inflates the layout of this binding into parent. */
  public static CardHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The layout is given as a numeric literal instead of an R field; parent and attachToParent
    // are passed through unchanged.
    return androidx.databinding.DataBindingUtil.inflate(inflater, 2131559100, parent, attachToParent);
  }
}
