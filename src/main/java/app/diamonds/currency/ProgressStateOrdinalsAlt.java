/*
 * Holds the same table as ProgressStateOrdinals: index 0 maps to 1, index 1 to 3, index 2 to 2,
 * and any further index stays 0.
 */
package app.diamonds.currency;

import io.garbebex.diamonds.domain.entity.ProgressState;

// Maps ProgressState ordinals to switch case numbers.
public abstract class ProgressStateOrdinalsAlt {
  public static final int[] $SwitchMap$io$garbebex$diamonds$domain$entity$ProgressState;

  static {
    int[] mapping = new int[ProgressState.values().length];
    // Only NoSuchFieldError is caught, so an enum with under three constants makes class
    // initialization fail on the array write.
    try {
      ProgressState state = ProgressState.LOADING;
      mapping[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ProgressState state = ProgressState.LOADING;
      mapping[2] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ProgressState state = ProgressState.LOADING;
      mapping[1] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$io$garbebex$diamonds$domain$entity$ProgressState = mapping;
  }
}
