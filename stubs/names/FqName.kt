// kotlin-reflect's fully qualified name (served) under the name the descriptor code uses (names.FqName).
package names

typealias FqName = kotlin.reflect.jvm.internal.impl.name.FqName
