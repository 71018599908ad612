// A stand-in for kotlin-reflect's lookup of the implementation behind a reflected property or function
// (reflectimpl.ImplLookup): hands on to kotlin-reflect's Java mapping (kotlin.reflect.jvm).
package reflectimpl

import calls.Caller
import java.lang.reflect.Field
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaConstructor
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod
import lazyvalue.LazyValue

object ImplLookup {
    class PropertyImpl(property: KProperty<*>) {
        @JvmField
        val javaFieldHolder: LazyValue<Field?> = LazyValue { property.javaField }
    }

    class FunctionImpl(function: KFunction<*>) {
        @JvmField
        val caller: Caller? = (function.javaMethod ?: function.javaConstructor)?.let { member ->
            Caller(member, (member as? java.lang.reflect.Executable)?.genericParameterTypes?.toList() ?: emptyList())
        }
    }

    @JvmStatic
    fun asPropertyImpl(property: KProperty<*>): PropertyImpl? =
        try { PropertyImpl(property) } catch (e: UnsupportedOperationException) { null }

    @JvmStatic
    fun asFunctionImpl(function: KFunction<*>): FunctionImpl? =
        try { FunctionImpl(function) } catch (e: UnsupportedOperationException) { null }
}
