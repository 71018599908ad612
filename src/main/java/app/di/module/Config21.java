package app.di.module;

import app.di6.DiConfigBlock;

import app.session4.Session;

public abstract class Config21 {
    public static final Session config;

    static {
        // Runs block 21 once on a fresh Session, at class load.
        DiConfigBlock block = new DiConfigBlock(21);
        Session session = new Session(false);
        block.invoke(session);
        config = session;
    }
}
