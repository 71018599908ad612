package search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The default of the search bar's optional action (kind 0: onClear): does nothing. */
public final class SearchActions implements Function0<Unit> {
    private final int kind;

    public SearchActions(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
