/*
 * Lookup table for a switch over GameType, indexed by enum ordinal, that gives each handled
 * constant a case number and leaves every other slot at 0.
 */
package app.live.games;

import io.valtara.domain.entity.room.game.GameType;

public abstract class GameTypeSwitchMap {
   public static final int[] $SwitchMap$io$valtara$domain$entity$room$game$GameType;

   // Maps GameType ordinals to switch case indexes.
   static {
      // Sized to the enum's constant count, so any ordinal is a valid index.
      int[] ordinals = new int[GameType.values().length];
      // NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 instead of
      // failing class initialisation.
      try {
         GameType type = GameType.RANDOM;
         ordinals[2] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         GameType type = GameType.RANDOM;
         ordinals[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$io$valtara$domain$entity$room$game$GameType = ordinals;
   }
}
