package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.o_2;

public abstract class TwoPanelBinding extends o_2 {
  public final ConstraintLayout leftPanel;

  public final ConstraintLayout rightPanel;

  public final AppCompatTextView leftLabel;

  public final AppCompatTextView rightLabel;

  /**
   * Arguments are positional and come in same-typed pairs: left panel before right, left label
   * before right. Swapping a pair still compiles.
   */
  public TwoPanelBinding(e_2 bindingComponent, View root,
      ConstraintLayout leftPanel, ConstraintLayout rightPanel, AppCompatTextView leftLabel,
      AppCompatTextView rightLabel) {
    super(0, root, bindingComponent);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
  }
}
