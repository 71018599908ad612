// Stand-in: kotlin-reflect (served) classes under the names the merged dispatchers use; typealiases of the real ones.
// ClassProvider = the Cloneable descriptor factory, BuiltInsHolder = the JVM built-ins, ClassConstructorProvider = Cloneable's member scope.
package app.builtins

typealias ClassProvider = kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
typealias BuiltInsHolder = kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
typealias ClassConstructorProvider = kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
