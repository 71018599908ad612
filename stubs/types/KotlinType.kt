// kotlin-reflect's KotlinType under the name that the app's code uses (types.KotlinType).
package types

typealias KotlinType = kotlin.reflect.jvm.internal.impl.types.KotlinType
