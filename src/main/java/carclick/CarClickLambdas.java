package carclick;

import io.garbebex.games.domain.entity.Car;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The car card's click: hands its car to the card's onClick (kind 1, the only kind the card makes). */
public final class CarClickLambdas implements Function0<Unit> {
    private final Function1<Car, Unit> onClick;
    private final Car car;
    private final int kind;

    public CarClickLambdas(Function1<Car, Unit> onClick, Car car, int kind) {
        this.onClick = onClick;
        this.car = car;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        onClick.invoke(car);
        return Unit.INSTANCE;
    }
}
