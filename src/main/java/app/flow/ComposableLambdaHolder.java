/*
 * Builds a single a_2 instance around SearchPlaceSpacerItem.INSTANCE in a static initializer, so
 * every reader of composableLambda shares that one object.
 */
package app.flow;

/**
 * Holds a cached composable lambda instance.
 */
public abstract class ComposableLambdaHolder {
    public static final androidx.compose.runtime.internal.a_2 composableLambda;

    static {
        composableLambda = new androidx.compose.runtime.internal.a_2(
            SearchPlaceSpacerItem.INSTANCE,
            false,
            1705223009
        );
    }
}
