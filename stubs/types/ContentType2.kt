// A Kotlin type under the name the app's code uses (types.ContentType2): a typealias of kotlin-reflect's KotlinType.
package types

typealias ContentType2 = kotlin.reflect.jvm.internal.impl.types.KotlinType
