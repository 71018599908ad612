// A Kotlin type under the name the app's code uses when refining it (types.RefinableType): a typealias of kotlin-reflect's KotlinType.
package types

typealias RefinableType = kotlin.reflect.jvm.internal.impl.types.KotlinType
