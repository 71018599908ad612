package querychange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The search field's value change (kind 4): hands the new query to onQueryChange, when there is one. */
public final class QueryChangeLambdas implements Function1<String, Unit> {
    private final Function1<String, Unit> onQueryChange;
    private final int kind;

    public QueryChangeLambdas(Function1<String, Unit> onQueryChange, int kind) {
        this.onQueryChange = onQueryChange;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String query) {
        if (onQueryChange != null) {
            onQueryChange.invoke(query);
        }
        return Unit.INSTANCE;
    }
}
