/*
 * A singleton composable body. Unless it is skipped, it builds sample advice text and looks up a
 * string resource, then passes both to AppUtils.InputTextField as its fifth and third arguments.
 */
package ui.layout;

import kotlin.Unit;

import app.support.utils.AppUtils;
import app.ui.util.UiHelpers;
import messages.AnnotatedText;

import androidx.compose.runtime.Composer;

import io.common.resources.TextProvider;
import io.search.internal.domain.entity.SupportMessage;

import functions.Function2;

public final class SearchAdvicePreview implements Function2 {
  public static final SearchAdvicePreview INSTANCE = new SearchAdvicePreview();

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      Composer composer = (Composer) composerArg;
      // Nothing changed and the composer may skip this group
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
      } else {
          Object textCompanion = TextProvider.Text.Companion;
          TextProvider.Text text = new TextProvider.Text("This is advice how to use search correctly. We want to check" + "how it will look like with very long text. Thanks for attention!");
          SupportMessage.Level level = SupportMessage.Level.Warning;
          // The annotated form of the text is what reaches InputTextField; the plain Text only
          // serves as its source.
          AnnotatedText annotatedText = new AnnotatedText(text);
          // The lookup takes the composer, so it runs inside the composition and not ahead of it.
          String message = UiHelpers.stringResource(2132019333, composer);
          TextProvider.Companion providerCompanion = TextProvider.Companion;
          // Every other argument is null or false, and the trailing ints are literal flags.
          AppUtils.InputTextField(null, null, message, false, annotatedText, null, null, null, null, composer, 0, 491);
      }
      return unit;
  }
}
