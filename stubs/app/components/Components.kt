// Stand-in: kotlin-reflect (served) classes under the names the merged dispatchers use; typealiases of the real ones.
// LazyHolder = the Java resolver components, LazyHolder2 = the type-parameter resolver.
package app.components

typealias LazyHolder = kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
typealias LazyHolder2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
