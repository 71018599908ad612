// Koin's factory-instance wrapper under the shrunk name the app's Kotlin registries call (qD.a_2(definition, 0)):
// the second argument is the shrunk class's kind; every call passes 0, the factory (a new instance per request).
package qD

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory

fun a_2(definition: BeanDefinition<*>, kind: Int): FactoryInstanceFactory<*> = FactoryInstanceFactory(definition)
