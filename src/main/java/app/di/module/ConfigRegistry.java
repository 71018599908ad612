package app.di.module;

import org.koin.core.module.Module;

import utils.ListUtils;

import java.util.List;

public abstract class ConfigRegistry {
    /**
     * Gathers all seven Module configs in one list, kept in this order.
     */
    public static final List configs = ListUtils.listOf(new Module[]{AppModule.module, Config25.config, Config21.config, Config24.config, DefaultConfig.config, Config22.config, KoinModuleHolder.module});
}
