package carrestart;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.belmenex.AndroidUtils;
import io.garbebex.games.domain.entity.Car;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes the car card with the arguments it was composed with (kind 8). */
public final class CarCardRestart implements Function2<Composer, Integer, Unit> {
    private final Car car;
    private final Function1<Car, Unit> onClick;
    private final SharedTransitionScope sharedTransitionScope;
    private final androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope;
    private final int changed;
    private final int kind;

    public CarCardRestart(Car car, Function1<Car, Unit> onClick, SharedTransitionScope sharedTransitionScope,
            androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope, int changed, int kind) {
        this.car = car;
        this.onClick = onClick;
        this.sharedTransitionScope = sharedTransitionScope;
        this.animatedVisibilityScope = animatedVisibilityScope;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        AndroidUtils.CarCard(car, onClick, sharedTransitionScope, animatedVisibilityScope, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
