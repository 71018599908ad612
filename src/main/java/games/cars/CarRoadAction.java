/*
 * Composable callback that draws the car on its road type when invoked with a Composer, and
 * returns Unit. The car and road type are fixed at construction, and kind selects the switch
 * branch. The constructor's third argument is discarded.
 */
package games.cars;

import app.ui.support2.DbUtil;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import io.garbebex.games.domain.entity.Car;
import io.garbebex.games.domain.entity.RoadType;

import functions.Function2;

import state.ComposeUtils;

public final class CarRoadAction implements Function2 {
   public final int kind;
   public final Car car;
   public final RoadType roadType;

   @Override
   public final Object invoke(Object param1, Object param2) {
      // The first argument must be a Composer, and the second is never read.
      Composer composer = (Composer) param1;
      // Both kinds render the same car content.
      switch (this.kind) {
         case 0: {
            int flags = ComposeUtils.toDp(49);
            DbUtil.showCar(this.car, this.roadType, composer, flags);
            break;
         }
         default: {
            int flags = ComposeUtils.toDp(49);
            DbUtil.showCar(this.car, this.roadType, composer, flags);
         }
      }

      return Unit.value;
   }

   public CarRoadAction(Car car, RoadType roadType, int ignored, int kind) {
      this.kind = kind;
      this.car = car;
      this.roadType = roadType;
   }
}
