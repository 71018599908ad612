/*
 * Builds one shared a_2 instance at class load, wrapping the RacingBetButtonFull singleton with
 * false and a fixed int.
 */
package app.compose.lambda;

public abstract class ComposeLambdas {
    public static final androidx.compose.runtime.internal.a_2 lambdaInstance;

    static {
        RacingBetButtonFull composableSingletons = RacingBetButtonFull.INSTANCE;
        lambdaInstance = new androidx.compose.runtime.internal.a_2(composableSingletons, false, 1392588686);
    }
}
