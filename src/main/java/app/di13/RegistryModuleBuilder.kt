package app.di13

import org.koin.core.module.Module

/**
 * The module builder RegistryUnit runs on its fresh [Module] (its own class; the sibling registries
 * use app.modules.KoinModuleBuilder). Which definitions id 1 declares is not visible from any
 * caller in the tree, so none are declared yet (as KoinModuleBuilder's module ids).
 */
class RegistryModuleBuilder(@JvmField val id: Int) : (Any?) -> Unit {

    override fun invoke(target: Any?) {
        target as Module
    }
}
