/*
 * A no-argument action that forwards the captured road type to the callback unless it equals
 * RoadType.UNKNOWN. Every index, whether 0, 1 or any other value, runs the same check and call, so
 * the index does not change the result.
 */
package app.compose.lambda;

import io.garbebex.games.domain.entity.RoadType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RoadTypeSelectionAction implements Function0 {
    public final int index;
    public final RoadType roadType;
    public final Function1 callback;

    public RoadTypeSelectionAction(RoadType roadType, Function1 callback, int index) {
        this.index = index;
        this.roadType = roadType;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.index){
            case 0:{
                RoadType roadType = RoadType.UNKNOWN;
                // This compares references against the enum constant. UNKNOWN is dropped without
                // running the callback, while a null roadType differs from UNKNOWN and is
                // forwarded.
                if (this.roadType != roadType) {
                    this.callback.invoke(this.roadType);
                }
                return Unit.INSTANCE;
            }

            case 1:
                RoadType roadType2 = RoadType.UNKNOWN;
                if (this.roadType != roadType2) {
                    this.callback.invoke(this.roadType);
                }
                return Unit.INSTANCE;

            default:{
                RoadType roadType3 = RoadType.UNKNOWN;
                if (this.roadType != roadType3) {
                    this.callback.invoke(this.roadType);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
