// kotlin-reflect's built-ins (served) under the name the descriptor code uses (builtins.BuiltIns).
package builtins

typealias BuiltIns = kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
