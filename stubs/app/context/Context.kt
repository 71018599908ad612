// Stand-in: kotlin-reflect (served) classes under the names the merged dispatchers use; typealiases of the real ones.
// ModuleStorage = the not-found classes of a module, ResolveHolder = the lazy Java resolver context.
package app.context

typealias ModuleStorage = kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
typealias ResolveHolder = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
