// A type projection with its variance under the name the app's code uses (types.ProjectedTypeHolder): a typealias of kotlin-reflect's TypeProjectionImpl.
package types

typealias ProjectedTypeHolder = kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
