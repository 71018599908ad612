package app.di.module;

import app.di6.DiConfigBlock;

import org.koin.core.module.Module;

public abstract class Config25 {
    public static final Module config;

    static {
        // Runs block 25 once on a fresh Module, at class load.
        DiConfigBlock block = new DiConfigBlock(25);
        Module session = new Module(false);
        block.invoke(session);
        config = session;
    }
}
