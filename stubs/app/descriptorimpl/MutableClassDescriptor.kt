// Stand-in: kotlin-reflect (served) classes under the names the merged dispatchers use; typealiases of the real ones.
package app.descriptorimpl

typealias MutableClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
