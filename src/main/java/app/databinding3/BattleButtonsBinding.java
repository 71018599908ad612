/*
 * Abstract holder for a battle prompt's two gradient buttons, divider and title, with a mutable
 * BattleInitiationViewModel variable for a concrete binding to read.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.battle.BattleInitiationViewModel;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class BattleButtonsBinding extends ViewDataBinding {
  public BattleInitiationViewModel battle;

  public final PrimaryGradientButton primaryButton;

  public final PrimaryGradientButton secondaryButton;

  public final View divider;

  public final TextView titleText;

  /**
   * primaryButton and secondaryButton share a type, so swapping them at a call site still compiles
   * but exchanges the two buttons.
   */
  public BattleButtonsBinding(DataBindingComponent bindingComponent, View root,
      PrimaryGradientButton primaryButton, PrimaryGradientButton secondaryButton, View divider,
      TextView titleText) {
    super(2, root, bindingComponent);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.divider = divider;
    this.titleText = titleText;
  }
}
