package trailingicon;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The trailing icon of the search field (kind 4, the one the field builds): its clear button,
 * which runs onClear.
 */
public final class TrailingIconLambdas implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final Function0<Unit> onClear;

    public TrailingIconLambdas(int kind, Function0<Unit> onClear) {
        this.kind = kind;
        this.onClear = onClear;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skipped only when nothing changed and the composer may skip.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            ClearQueryIconKt.ClearQueryIcon(onClear, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
