/*
 * Holds seven final view references, with the outer view typed as a GarbebexConstraintLayout and
 * the rest as constraint layouts and text views. The constructor takes them in a different order
 * from the field declarations, so callers must follow the parameter list, not the field order.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;

public abstract class GarbebexCardBindingBase extends ViewDataBinding {
  /**
   * The value is assigned in a static block rather than in the declaration, so it is not a
   * compile-time constant. Other classes therefore read it at run time instead of inlining 0.
   */
  public static final int DEFAULT_INDEX;

  @NonNull
  public final GarbebexConstraintLayout cardRoot;

  @NonNull
  public final MaterialTextView captionText;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  public GarbebexCardBindingBase(DataBindingComponent _bindingComponent, View _root,
      GarbebexConstraintLayout cardRoot, ConstraintLayout headerLayout,
      ConstraintLayout footerLayout, AppCompatTextView titleText, ConstraintLayout actionLayout,
      MaterialTextView subtitleText, MaterialTextView captionText) {
    super(0, _root, _bindingComponent);
    this.cardRoot = cardRoot;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.actionLayout = actionLayout;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

  static {
    DEFAULT_INDEX = 0;
  }
}
