package app.di.definition

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory

/**
 * Wraps a factory definition for Module.indexPrimaryType: a new instance on every request. The second
 * argument is the kind of the shrunk wrapper; every registry passes 0, the factory.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BeanFactoryEntry(definition: BeanDefinition<*>, kind: Int): FactoryInstanceFactory<*> = FactoryInstanceFactory(definition)
