// The Kotlin metadata's name table under the name the app's code uses (names.NameResolver): a typealias of kotlin-reflect's NameResolver.
package names

typealias NameResolver = kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
