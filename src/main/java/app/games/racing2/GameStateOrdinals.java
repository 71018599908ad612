/*
 * Builds a table sized to the GameState constants where index 1 maps to 1 and every other index is
 * 0. An enum with fewer than two constants fails class initialization.
 */
package app.games.racing2;

import io.garbebex.games.domain.entity.GameState;

// Maps GameState ordinals to switch case numbers.
public abstract class GameStateOrdinals {
  public static final int[] $SwitchMap$io$garbebex$games$domain$entity$GameState;

  static {
    int[] mapping = new int[GameState.values().length];
    try {
      GameState state = GameState.BET;
      mapping[1] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$io$garbebex$games$domain$entity$GameState = mapping;
  }
}
