package carcontent

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambda.BrivaNoContent
import io.garbebex.games.domain.entity.Car

/**
 * The body of the car card (AndroidUtils.CarCard) as the card's composable content lambda: the
 * car's image and name, shared with the car's detail screen (BrivaNoContent's kind 3, which the
 * same three values build).
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class CarCardContent(
    sharedTransitionScope: SharedTransitionScope,
    car: Car,
    animatedVisibilityScope: AnimatedVisibilityScope,
) : Function3<ColumnScope, Composer, Int, Unit> {

    private val content = BrivaNoContent(sharedTransitionScope, car, animatedVisibilityScope)

    private val block: @Composable ColumnScope.() -> Unit = { content(this) }

    /** A composable lambda is compiled to a function of (receiver, composer, changed), which this runs. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (block as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }
}
