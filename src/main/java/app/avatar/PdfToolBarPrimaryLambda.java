/*
 * Replays one UiComponents.ImageCard call as a Compose restart callback: the constructor captures
 * every argument of the original call, and invoke passes them back in the same order with the
 * Composer it receives.
 */
package app.avatar;

import kotlin.Unit;

import app.ui.avatar.FallbackInfo;
import app.ui.compose.UiComponents;
import app.ui.layout2.Modifier2;
import app.ui.shape.CornerShape;

import java.util.List;

import kotlin.jvm.functions.Function2;

import state.ComposeUtils;

import androidx.compose.ui.text.TextStyle;

public final class PdfToolBarPrimaryLambda implements Function2 {
  public final Modifier2 state;
  public final String label;
  public final FallbackInfo textStyle;
  public final float spacing;
  public final float size;
  public final CornerShape shape;
  public final TextStyle brush;
  public final List items;
  /**
   * This is the changed mask of the captured call, not of the restart; invoke derives the new mask
   * from it.
   */
  public final int changed;

  public PdfToolBarPrimaryLambda(Modifier2 state, String label, FallbackInfo textStyle, float spacing, float size, CornerShape shape, TextStyle brush, List items, int changed) {
    this.state = state;
    this.label = label;
    this.textStyle = textStyle;
    this.spacing = spacing;
    this.size = size;
    this.shape = shape;
    this.brush = brush;
    this.items = items;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    // The second invoke argument is ignored; the stored changed mask is reused with bit 0 set
    // before updateChangedFlags adjusts it.
    int newChanged = ComposeUtils.updateChangedFlags(changed | 1);
    UiComponents.ImageCard(state, label, textStyle, spacing, size, shape, brush, items, composer, newChanged);
    return Unit.INSTANCE;
  }
}
