/*
 * Abstract holder for seven card views kept in public final fields, one field per constructor
 * argument after the binding component and root. Only those two go to ViewDataBinding, with 0 as
 * the first argument. Three parameters are ConstraintLayout (profileLayout, statsLayout,
 * footerLayout) and two are MaterialTextView (nameText, captionText), so swapping any two of the
 * same type still compiles.
 */
package app.databinding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;

public abstract class CardStatsBaseBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    // Because DEFAULT_VALUE is assigned in a static block rather than at its declaration, it is
    // not a compile-time constant, so other classes read it at run time instead of inlining 0.
    DEFAULT_VALUE = 0;
  }

  public CardStatsBaseBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root,
      final GarbebexConstraintLayout rootLayout, final ConstraintLayout profileLayout,
      final ConstraintLayout statsLayout, final AppCompatTextView countText,
      final ConstraintLayout footerLayout, final MaterialTextView nameText,
      final MaterialTextView captionText) {
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.profileLayout = profileLayout;
    this.statsLayout = statsLayout;
    this.countText = countText;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.captionText = captionText;
  }

  public final GarbebexConstraintLayout rootLayout;

  public final ConstraintLayout profileLayout;

  public final ConstraintLayout statsLayout;

  public final AppCompatTextView countText;

  public final ConstraintLayout footerLayout;

  public final MaterialTextView nameText;

  public final MaterialTextView captionText;
}
