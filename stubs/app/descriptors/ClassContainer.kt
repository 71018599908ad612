// Stand-in: kotlin-reflect (served) classes under the names the merged dispatchers use; typealiases of the real ones.
package app.descriptors

typealias ClassContainer = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
