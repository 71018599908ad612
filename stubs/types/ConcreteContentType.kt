// An unwrapped Kotlin type under the name the app's code uses (types.ConcreteContentType): a typealias of kotlin-reflect's UnwrappedType.
package types

typealias ConcreteContentType = kotlin.reflect.jvm.internal.impl.types.UnwrappedType
