package app.di.module;

import app.session4.Session;

import utils.ListUtils;

import java.util.List;

public abstract class ConfigRegistry {
    /**
     * Gathers all seven Session configs in one list, kept in this order.
     */
    public static final List configs = ListUtils.listOf(new Session[]{AppModule.module, Config25.config, Config21.config, Config24.config, DefaultConfig.config, Config22.config, KoinModuleHolder.module});
}
