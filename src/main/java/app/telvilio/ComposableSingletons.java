/*
 * Holds one Compose lambda wrapping TelviLioPlaceholder.INSTANCE, created once at class
 * initialization and shared by every use.
 */
package app.telvilio;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl singletonLambda;

    static {
        singletonLambda = new ComposableLambdaImpl(-306926782, false, TelviLioPlaceholder.INSTANCE);
    }
}
