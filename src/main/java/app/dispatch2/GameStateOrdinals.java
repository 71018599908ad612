/*
 * Builds a GameState switch table sized to the enum; only slot 0 gets 1, and a missing BET
 * constant leaves all entries 0.
 */
package app.dispatch2;

import io.garbebex.games.domain.entity.GameState;

// Switch lookup table for GameState values.
public abstract class GameStateOrdinals {
   public static final int[] $SwitchMap$io$garbebex$games$domain$entity$GameState;

   static {
      int[] is = new int[GameState.values().length];
      try {
         GameState state = GameState.BET;
         is[0] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$io$garbebex$games$domain$entity$GameState = is;
   }
}
