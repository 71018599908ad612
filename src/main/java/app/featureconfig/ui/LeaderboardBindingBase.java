/*
 * Base for the leaderboard row binding: stores the image view and the primary and secondary text
 * views passed in by a subclass as final fields, and offers a static inflate helper.
 */
package app.featureconfig.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LeaderboardBindingBase extends ViewDataBinding {

  public LeaderboardBindingBase(
      DataBindingComponent _bindingComponent,
      View _root,
      AppCompatImageView imageView,
      AppCompatTextView primaryTextView,
      AppCompatTextView secondaryTextView) {
    super(0, _root, _bindingComponent);
    this.imageView = imageView;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }

  public final AppCompatImageView imageView;
  public final AppCompatTextView primaryTextView;
  public final AppCompatTextView secondaryTextView;

  public static final int NO_INDEX = 0;

  /** Inflates view_dev_tools_text, the layout whose devtools mapper case builds this binding (LeaderboardBinding). */
  public static LeaderboardBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate builds the binding for that layout, and the generic return type lets
    // it come back as this base type; with attachToParent false the parent only supplies layout
    // parameters and the caller adds the view.
    return androidx.databinding.DataBindingUtil.inflate(inflater, io.garbebex.app.R.layout.view_dev_tools_text, parent, attachToParent);
  }
}
