/*
 * Draws one clickable element in Compose. invoke skips when the composer allows it. Otherwise it
 * remembers an interaction source and a ClickAction of kind 0 built from enabled and onClick,
 * wraps them into a clickable modifier with an indication from N_2.a, and passes that modifier, a
 * painter and a color to y_2.a.
 */
package ui.layout;

import kotlin.Unit;

import color.ColorDefaults;

import interaction.MutableInteractionSource;

import painter.PainterHelper;

import numbers.CompactNumberFormatter;

import app.dispatch.ComposeNodeHelper;
import app.ui.layout2.EmptyModifier;
import app.ui.layout2.Modifier2;

import androidx.compose.material3.N_2;
import androidx.compose.material3.y_2;
import androidx.compose.runtime.Composer;

import theme.ThemeBorder;

import functions.Function2;
import functions.Provider;

import res.DrawableUtils;

import state.ComposerCache;
import state.ComposerEmpty;

public final class ActionButtonContent implements Function2 {
  public final boolean enabled;
  public final Provider onClick;
  public final int textRes;
  public final int iconRes;

  /**
   * The parameter order differs from the field order: the Provider comes first, then enabled, then
   * the two resource ids.
   */
  public ActionButtonContent(Provider provider, boolean z, int i, int i2) {
      this.enabled = z;
      this.onClick = provider;
      this.textRes = i;
      this.iconRes = i2;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      Composer composer = (Composer) composerArg;
      // Nothing changed and the composer may skip this group
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
          return unit;
      }
      EmptyModifier emptyModifier = EmptyModifier.instance;
      ThemeBorder indication = N_2.a(0.0f, 3, ColorDefaults.defaultColor, false);
      // Each remembered value sits in its own replace group with a fixed key, so its slot is found
      // in the same place on every recomposition.
      composer.startReplaceGroup(-742160916);
      Object remembered = composer.rememberedValue();
      ComposerEmpty composerEmpty = ComposerCache.EMPTY;
      if (remembered == composerEmpty) {
          remembered = ComposeNodeHelper.newInteractionSource(composer);
      }
      MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) remembered;
      composer.endReplaceGroup();
      composer.startReplaceGroup(-742157961);
      // The non-short-circuit | makes both changed calls run every time, so both inputs are
      // recorded; with || a true first result would skip the check of onClick.
      boolean invalid = composer.changed(this.enabled) | composer.changed(this.onClick);
      Object rememberedClick = composer.rememberedValue();
      // A new ClickAction is stored when either input changed or nothing was remembered yet; for
      // example, enabled going from true to false gives one whose invoke no longer calls onClick.
      if (invalid || rememberedClick == composerEmpty) {
          rememberedClick = new ClickAction(this.enabled, this.onClick, 0);
          composer.updateRememberedValue(rememberedClick);
      }
      Provider clickAction = (Provider) rememberedClick;
      composer.endReplaceGroup();
      Modifier2 clickableModifier = androidx.compose.foundation.c_2.f(emptyModifier, mutableInteractionSource, indication, false, null, clickAction, 28);
      // Despite the names, textRes goes to loadVector to build the painter and iconRes goes to
      // colorResource for the color.
      y_2.a(PainterHelper.rememberPainter(CompactNumberFormatter.loadVector(this.textRes, 6, composer), composer), null, clickableModifier, DrawableUtils.colorResource(this.iconRes, composer), composer, 56, 0);
      return unit;
  }
}
