/*
 * Maps each GameType ordinal to a switch case number: RANDOM gets 1, and every other constant
 * stays 0.
 */
package app.games.lobby;

import io.valtara.domain.entity.room.game.GameType;

public abstract class GameTypeSwitchMap {
   public static final int[] $SwitchMap$io$valtara$domain$entity$room$game$GameType;

   static {
      int[] mapping = new int[GameType.values().length];

      // The NoSuchFieldError catch lets the table still load if RANDOM is absent from GameType at
      // run time.
      try {
         mapping[GameType.RANDOM.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$io$valtara$domain$entity$room$game$GameType = mapping;
   }
}
