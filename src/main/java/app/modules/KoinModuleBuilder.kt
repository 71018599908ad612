package app.modules

import org.koin.core.module.Module

/**
 * Module-building bodies sharing one class; [id] selects which one runs (the shrunk lambda class the
 * registries instantiate, not the Koin DSL file app.modules.KoinModules).
 *
 * Callers: ids 1, 2, 4 (app.di12.Flag*), 5, 6, 8, 9, 10, 21 (app.di13 registries) and 12, 19, 20
 * (LiveModules rooms/scenario/poll modules) are invoked once on a fresh [Module]; ids 14 and 17 are the
 * setup LiveModules applies to the LauncherRouter / DefaultMediaCallback definitions; id 0 is the side
 * configuration ModuleDispatcher hands to InsetterDsl.type.
 */
class KoinModuleBuilder(@JvmField val id: Int) : (Any?) -> Unit {

    override fun invoke(target: Any?) {
        when (id) {
            1, 2, 4, 5, 6, 8, 9, 10, 12, 19, 20, 21 -> {
                // Every module id receives the fresh module it fills. Which definitions each id
                // declares is not visible from any caller in the tree, so none are declared yet.
                target as Module
            }
            // Definition setup (LauncherRouter, DefaultMediaCallback): nothing visible to apply.
            14, 17 -> Unit
            // The inset type's side configuration: the type is passed by the caller; nothing else is visible.
            else -> Unit
        }
    }
}
