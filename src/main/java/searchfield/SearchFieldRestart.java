package searchfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.belmenex.AndroidUtils;
import app.factory.BaseModifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes the search field with the arguments it was composed with. */
public final class SearchFieldRestart implements Function2<Composer, Integer, Unit> {
    private final BaseModifier modifier;
    private final String query;
    private final Function1<String, Unit> onQueryChange;
    private final Function0<Unit> onClear;
    private final int changed;

    public SearchFieldRestart(BaseModifier modifier, String query, Function1<String, Unit> onQueryChange,
            Function0<Unit> onClear, int changed) {
        this.modifier = modifier;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onClear = onClear;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        AndroidUtils.SearchField(modifier, query, onQueryChange, onClear, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
