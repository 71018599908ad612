// A stand-in for helpers of Compose's runtime under the name that the app's code uses
// (state.ComposeUtils): the changed-flags update of a restarted composable, the primitive
// state factories and the side effect a ConstraintLayout content runs when its helpers changed.
// Each hands on to androidx.compose.runtime.
package state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int computeChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int toDp(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static MutableFloatState createFloatState(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public static MutableIntState createIntState(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public static void effect(Function0<Unit> effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }
}
