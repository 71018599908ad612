/*
 * Abstract holder that stores the seven views given to its constructor in public final fields.
 * Only the root and the binding component go up to ViewDataBinding, with 0 as the first argument.
 * CardContentDetailBinding forwards its own constructor arguments here unchanged, so the field
 * each view ends up in depends only on its argument position.
 */
package app.databinding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;

/**
 * Abstract card holder. Three parameters are GarbebexConstraintLayout and two are
 * MaterialTextView, so a swapped pair of the same type compiles without error; keep the order.
 */
public abstract class CardContentBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each field is assigned exactly once here and none is null-checked, so a null argument is
   * stored as null.
   */
  public CardContentBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root,
      final GarbebexConstraintLayout containerLayout, final AppCompatImageView iconView,
      final GarbebexConstraintLayout cardLayout, final MaterialTextView titleText,
      final MaterialTextView subtitleText, final GarbebexConstraintLayout actionLayout,
      final View dividerView) {
    super(0, _root, _bindingComponent);
    this.containerLayout = containerLayout;
    this.iconView = iconView;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionLayout = actionLayout;
    this.dividerView = dividerView;
  }

  public final GarbebexConstraintLayout containerLayout;

  public final AppCompatImageView iconView;

  public final GarbebexConstraintLayout cardLayout;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final GarbebexConstraintLayout actionLayout;

  public final View dividerView;
}
