package app.di.module;

import app.di6.DiConfigBlock;

import org.koin.core.module.Module;

public abstract class Config22 {
    public static final Module config;

    static {
        // Runs block 22 once on a fresh Module, at class load.
        DiConfigBlock block = new DiConfigBlock(22);
        Module session = new Module(false);
        block.invoke(session);
        config = session;
    }
}
