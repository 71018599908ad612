/*
 * Builds a Koin module once, at class load, by applying a DispatchLambda constructed with 28 to a
 * fresh Module.
 */
package app.config2;

import app.di.DispatchLambda;
import org.koin.core.module.Module;

public abstract class AppConfig {
    public static final Module config;

    static {
        DispatchLambda lambda = new DispatchLambda(28);
        Module session = new Module(false);
        lambda.invoke(session);
        config = session;
    }
}
