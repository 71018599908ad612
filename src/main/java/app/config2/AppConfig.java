package app.config2;

import app.di.DispatchLambda;
import app.session4.Session;

public abstract class AppConfig {
    public static final Session config;

    static {
        DispatchLambda lambda = new DispatchLambda(28);
        Session session = new Session(false);
        // The session is configured by the lambda before it is published as config.
        lambda.invoke(session);
        config = session;
    }
}
