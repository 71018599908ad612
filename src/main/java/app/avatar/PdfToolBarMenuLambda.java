/*
 * Compose restart callback with two modes chosen by branch: mode 0 re-runs UiComponents.ItemRow,
 * and mode 1 re-runs the menu item renderer c with a PdfToolBarMenuItem, two kB values and a
 * title. Each constructor sets branch and packs its arguments into the shared Object fields.
 * invoke then casts them back to the types that constructor stored, so each field's type depends
 * on the branch.
 */
package app.avatar;

import kotlin.Unit;

import app.ui.compose.UiComponents;
import app.ui.layout2.Modifier2;
import app.ui.shape.CornerShape;

import com.acutecoder.pdfviewer.compose.ui.PdfToolBarMenuItem;

import java.util.List;

import kotlin.jvm.functions.Function2;

import state.ComposeUtils;

public final class PdfToolBarMenuLambda implements Function2 {
  public final int flags;
  public final int changed;
  // 0: item row content, otherwise: PDF toolbar menu item
  public final int branch;
  public final Object target;
  public final Object items;
  public final Object shape;
  public final Object content;

  public PdfToolBarMenuLambda(Modifier2 state, List label, CornerShape textStyle, int spacing, androidx.compose.runtime.internal.a_2 size, int shape) {
    branch = 0;
    this.target = state;
    this.items = label;
    this.shape = textStyle;
    this.flags = spacing;
    this.content = size;
    this.changed = shape;
  }

  public PdfToolBarMenuLambda(PdfToolBarMenuItem state, kB.a_2 label, kB.k_2 textStyle, String spacing, int size, int shape) {
    branch = 1;
    this.target = state;
    this.items = label;
    this.shape = textStyle;
    this.content = spacing;
    this.flags = size;
    this.changed = shape;
  }

  @Override
  public Object invoke(Object target, Object items) {
    int branch = this.branch;
    // The first argument is the Composer. The second parameter shadows the items field and is
    // never read, so this.items is needed to reach the stored list or kB value.
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) target;
    switch (branch) {
      case 0: {
        int newChanged = ComposeUtils.updateChangedFlags(changed | 1);
        List list = (List) this.items;
        androidx.compose.runtime.internal.a_2 lambda = (androidx.compose.runtime.internal.a_2) this.content;
        UiComponents.ItemRow((Modifier2) this.target, list, (CornerShape) this.shape, flags, lambda, composer, newChanged);
        return Unit.INSTANCE;
      }
      default: {
        // The second constructor stores the caller's changed mask in flags and its defaults in
        // changed, so the two fields swap roles relative to branch 0.
        int newChanged = ComposeUtils.updateChangedFlags(flags | 1);
        String title = (String) this.content;
        int defaults = changed;
        com.acutecoder.pdfviewer.compose.ui.a_2.c((PdfToolBarMenuItem) this.target, (kB.a_2) this.items, (kB.k_2) this.shape, title, composer, newChanged, defaults);
        return Unit.INSTANCE;
      }
    }
  }
}
