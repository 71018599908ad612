/*
 * Holds every argument of one AppUtils.InputTextField call and replays that call when invoked with
 * a composer. This lets the same call be run again later with the stored values.
 */
package ui.layout;

import kotlin.Unit;

import app.support.utils.AppUtils;
import app.ui.layout2.Modifier2;

import messages.AnnotatedText;

import style.TextStyle;

import androidx.compose.runtime.Composer;

import functions.Function2;
import functions.Provider;
import functions.ValueCallback2;

import state.ComposeUtils;

public final class SupportMessageContent implements Function2 {
  public final Modifier2 modifier;
  public final String title;
  public final String message;
  public final boolean showIcon;
  public final AnnotatedText annotatedText;
  public final ValueCallback2 onAction;
  public final Provider onDismiss;
  public final TextStyle textStyle;
  public final androidx.compose.ui.focus.f_2 focusRequester;
  public final int flags;
  public final int layoutFlags;

  /**
   * Arguments are stored in call order; flags and layoutFlags become the two trailing ints of the
   * replayed call.
   */
  public SupportMessageContent(Modifier2 modifier2, String str, String str2, boolean z, AnnotatedText annotatedText, ValueCallback2 valueCallback2, Provider provider, TextStyle textStyle, androidx.compose.ui.focus.f_2 focusRequester, int i, int i2) {
      this.modifier = modifier2;
      this.title = str;
      this.message = str2;
      this.showIcon = z;
      this.annotatedText = annotatedText;
      this.onAction = valueCallback2;
      this.onDismiss = provider;
      this.textStyle = textStyle;
      this.focusRequester = focusRequester;
      this.flags = i;
      this.layoutFlags = i2;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // The value 1 is ORed into the stored flags before updateChangedFlags, so stored flags of 0
      // go in as 1; layoutFlags passes through unchanged.
      AppUtils.InputTextField(this.modifier, this.title, this.message, this.showIcon, this.annotatedText, this.onAction, this.onDismiss, this.textStyle, this.focusRequester, composer, ComposeUtils.updateChangedFlags(this.flags | 1), this.layoutFlags);
      return unit;
  }
}
