/*
 * Provides three composable bodies, chosen by variant, that call AppUtils.InputTextField. BASIC
 * draws nothing, PRIMARY passes a fixed sample string as the second argument, and FULL leaves
 * every argument null or false. Each variant skips when the composer allows it.
 */
package ui.layout;

import kotlin.Unit;

import app.support.utils.AppUtils;

import functions.Function2;

public final class PreviewLambda implements Function2 {
  public static final PreviewLambda BASIC = new PreviewLambda(0);
  public static final PreviewLambda PRIMARY = new PreviewLambda(1);
  public static final PreviewLambda FULL = new PreviewLambda(2);
  /**
   * Set by the three constants; any value other than 0 or 1 takes the FULL branch.
   */
  public final int variant;

  public PreviewLambda(int variant) {
      this.variant = variant;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      switch (this.variant) {
          case 0:
              // Nothing changed and the composer may skip this group
              if ((changed & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
              }
              // Variant 0 returns Unit whether it skipped or not, so it never emits content.
              return unit;
          case 1:
              if ((changed & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
              } else {
                  // Only the second argument is given here; the other arguments are null or false,
                  // and the two trailing ints are literal flags.
                  AppUtils.InputTextField(null, "Alex Moor |", null, false, null, null, null, null, null, composer, 48, 509);
              }
              return unit;
          default:
              if ((changed & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
              } else {
                  AppUtils.InputTextField(null, null, null, false, null, null, null, null, null, composer, 0, 511);
              }
              return unit;
      }
  }
}
