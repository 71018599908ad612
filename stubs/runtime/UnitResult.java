// Stand-in: Kotlin's Unit value under the name the app's Java lambdas return (runtime.UnitResult).
package runtime;

public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
