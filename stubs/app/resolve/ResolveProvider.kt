// Stand-in: kotlin-reflect (served) classes under the names the merged dispatchers use; typealiases of the real ones.
// ResolveProvider = a lazily resolved Java class descriptor.
package app.resolve

typealias ResolveProvider = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
