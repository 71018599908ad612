/*
 * Compose lambda taking a composer and changed flags that renders the racing game by passing the
 * stored modifier and view model to EntityUtils.renderGame. Both variant values run the same body.
 */
package app.games.racing;

import androidx.compose.runtime.Composer;

import app.ui.layout2.Modifier2;

import io.garbebex.games.ui.racing.game.ingame.BrivaNoInViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import util.EntityUtils;

import state.ComposeUtils;

public final class GameLambda implements Function2 {
   // Selects which of the merged lambda bodies runs.
   public final int variant;
   public final Modifier2 state;
   public final BrivaNoInViewModel game;

   public GameLambda(Modifier2 state, BrivaNoInViewModel game, int changed, int variant) {
      this.variant = variant;
      this.state = state;
      this.game = game;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The composer must be a Composer, otherwise the cast throws ClassCastException.
      Composer currentComposer = (Composer)composer;
      switch(variant) {
      case 0: {
         int flags = ComposeUtils.updateChangedFlags(1);
         EntityUtils.renderGame(this.state, this.game, currentComposer, flags);
         // Returns Unit.INSTANCE because Kotlin's Function2 must yield an Object even when the
         // body produces no value.
         return Unit.INSTANCE;
      }
      default: {
         int flags = ComposeUtils.updateChangedFlags(1);
         EntityUtils.renderGame(this.state, this.game, currentComposer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
