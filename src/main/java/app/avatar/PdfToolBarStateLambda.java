/*
 * Replays one UiComponents.ImageWithOverlay call as a Compose restart callback. It holds the
 * modifier, label, long offset, fallback, two floats, shape, text style and list, and passes them
 * back unchanged on each invoke.
 */
package app.avatar;

import kotlin.Unit;

import app.ui.avatar.FallbackInfo;
import app.ui.compose.UiComponents;
import app.ui.layout2.EmptyModifier;
import app.ui.shape.CornerShape;

import java.util.List;

import kotlin.jvm.functions.Function2;

import state.ComposeUtils;

import androidx.compose.ui.text.TextStyle;

public final class PdfToolBarStateLambda implements Function2 {
  public final EmptyModifier state;
  public final String label;
  public final long offset;
  public final FallbackInfo textStyle;
  public final float spacing;
  public final float size;
  public final CornerShape shape;
  public final TextStyle brush;
  public final List items;
  public final int changed;
  /**
   * Passed to ImageWithOverlay as its final argument, without the bit-0 change that is applied to
   * changed.
   */
  public final int defaultFlags;

  public PdfToolBarStateLambda(EmptyModifier state, String label, long offset, FallbackInfo textStyle, float spacing, float size, CornerShape shape, TextStyle brush, List items, int changed, int defaultFlags) {
    this.state = state;
    this.label = label;
    this.offset = offset;
    this.textStyle = textStyle;
    this.spacing = spacing;
    this.size = size;
    this.shape = shape;
    this.brush = brush;
    this.items = items;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    // The second invoke argument is ignored; the new mask comes only from the captured changed
    // value with bit 0 set.
    int newChanged = ComposeUtils.updateChangedFlags(changed | 1);
    UiComponents.ImageWithOverlay(state, label, offset, textStyle, spacing, size, shape, brush, items, composer, newChanged, defaultFlags);
    return Unit.INSTANCE;
  }
}
