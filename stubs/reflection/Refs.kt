// Kotlin's reflected property and function under the names that the app's code uses.
package reflection

typealias PropertyRef = kotlin.reflect.KProperty<*>
typealias FunctionRef = kotlin.reflect.KFunction<*>
