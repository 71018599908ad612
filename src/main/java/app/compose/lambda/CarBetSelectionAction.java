/*
 * A no-argument click action that picks one car bet by slot and passes that bet's id to the
 * callback. Index 0 reads items[0], index 1 reads items[1], and any other index reads items[2].
 */
package app.compose.lambda;

import io.garbebex.games.domain.entity.CarBet;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CarBetSelectionAction implements Function0 {
    public final int index;
    public final Function1 callback;
    public final List items;

    public CarBetSelectionAction(int index, List items, Function1 callback) {
        this.index = index;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // Example: index 5 takes the default branch and reports the id of items.get(2). If the
        // list is shorter than the chosen slot, get throws IndexOutOfBoundsException. If the
        // element is not a CarBet, the cast throws ClassCastException.
        switch (index){
            case 0:{
                String id = ((CarBet) items.get(0)).getId();
                callback.invoke(id);
                return Unit.INSTANCE;
            }

            case 1: {
                String id = ((CarBet) items.get(1)).getId();
                callback.invoke(id);
                return Unit.INSTANCE;

            }

            default: {
                String id = ((CarBet) items.get(2)).getId();
                callback.invoke(id);
                return Unit.INSTANCE;

            }
        }
    }
}
