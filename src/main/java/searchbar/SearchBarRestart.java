package searchbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.belmenex.AndroidUtils;
import app.factory.BaseModifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes the search bar with the arguments it was composed with. */
public final class SearchBarRestart implements Function2<Composer, Integer, Unit> {
    private final BaseModifier modifier;
    private final String searchQuery;
    private final Function1<String, Unit> onQueryChange;
    private final boolean showLoading;
    private final Function0<Unit> onClear;
    private final int changed;
    private final int defaults;

    public SearchBarRestart(BaseModifier modifier, String searchQuery, Function1<String, Unit> onQueryChange,
            boolean showLoading, Function0<Unit> onClear, int changed, int defaults) {
        this.modifier = modifier;
        this.searchQuery = searchQuery;
        this.onQueryChange = onQueryChange;
        this.showLoading = showLoading;
        this.onClear = onClear;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        AndroidUtils.SearchBar(modifier, searchQuery, onQueryChange, showLoading, onClear, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
