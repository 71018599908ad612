package defaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The default of an optional callback: hears the value and does nothing (kind 5: the search bar's onQueryChange). */
public final class DefaultLambdas implements Function1<Object, Unit> {
    private final int kind;

    public DefaultLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
