// A type projection under the name the app's code uses (types.TypeHolder): a typealias of kotlin-reflect's TypeProjection.
package types

typealias TypeHolder = kotlin.reflect.jvm.internal.impl.types.TypeProjection
