/*
 * Holds a Koin module and an InstanceFactory together as a single value.
 */
package app.di.definition

import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

data class KoinDefinition(
    val module: Module,
    val factory: InstanceFactory<*>
)
