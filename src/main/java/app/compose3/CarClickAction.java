/*
 * Wraps a car and a one-argument callback into a no-argument provider: calling invoke passes the
 * stored car to the callback and returns Kotlin's Unit.
 */
package app.compose3;

import kotlin.Unit;

import io.garbebex.games.domain.entity.Car;

import functions.Provider;

import functions.ValueCallback2;

public final class CarClickAction implements Provider {
    public final int switchIndex;
    public final ValueCallback2 callback;
    public final Car car;

    public CarClickAction(ValueCallback2 callback, Car car, int switchIndex) {
        this.switchIndex = switchIndex;
        this.callback = callback;
        this.car = car;
    }

    @Override
    public final Object invoke() {
        // Every switchIndex value, including ones other than 0 and 1, ends in the same callback
        // call with the stored car.
        switch (this.switchIndex) {
            case 0:
            default:
                callback.invoke(car);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(car);
                return Unit.INSTANCE;
        }
    }
}
