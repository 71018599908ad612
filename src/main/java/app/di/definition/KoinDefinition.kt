package app.di.definition

import factory.BeanFactory
import module.Module

/**
 * Holds a module with its bean factory; equality and hashCode compare both.
 */
data class KoinDefinition(
    val module: Module,
    val factory: BeanFactory
)
