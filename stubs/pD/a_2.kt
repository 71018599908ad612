// Koin's BeanDefinition under the shrunk name the app's Kotlin registries use (pD.a_2).
package pD

typealias a_2<T> = org.koin.core.definition.BeanDefinition<T>
