// Stand-in: kotlin-reflect's own classes and lambdas under the names the merged dispatchers use
// (kotlin-reflect is served; these hand on to it). ReflectFunction = KFunctionImpl, TypeHolderImpl = KTypeImpl,
// SignatureMapper = RuntimeTypeMapper; ReflectLambdas, TypeValueProvider and ParamLink are the library's private
// lambdas (candidate rendering, a type's Java type arguments, one argument's Java type), rebuilt on its public calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reflection

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer

internal typealias ReflectFunction = kotlin.reflect.jvm.internal.KFunctionImpl
internal typealias TypeHolderImpl = kotlin.reflect.jvm.internal.KTypeImpl
internal typealias SignatureMapper = kotlin.reflect.jvm.internal.RuntimeTypeMapper

internal object ReflectLambdas {
    // A candidate in "not resolved" messages: its debug rendering, " | ", its JVM signature.
    @JvmField
    val RENDER_MEMBER: (Any?) -> CharSequence = { descriptor ->
        DescriptorRenderer.DEBUG_TEXT.render(descriptor as FunctionDescriptor) + " | " +
            SignatureMapper.mapSignature(descriptor).asString()
    }
}

// kind 1: the Java type arguments of the holder's Java type.
internal class TypeValueProvider(val holder: TypeHolderImpl, val kind: Int) : () -> List<Type> {
    override fun invoke(): List<Type> = ReflectClassUtilKt.getParameterizedTypeArguments(holder.javaType!!)
}

// The Java type of the holder's type argument at index (arrays: the component type; wildcards: their bound).
internal class ParamLink(val holder: TypeHolderImpl, val index: Int, val arguments: Lazy<List<Type>>) : () -> Type {
    override fun invoke(): Type {
        val javaType = holder.javaType
        return when (javaType) {
            is Class<*> -> if (javaType.isArray) javaType.componentType else Any::class.java
            is GenericArrayType -> {
                if (index != 0) throw KotlinReflectionInternalError("Array type has been queried for a non-0th argument: $holder")
                javaType.genericComponentType
            }
            is ParameterizedType -> {
                val argument = arguments.value[index]
                if (argument !is WildcardType) argument
                else argument.lowerBounds.firstOrNull() ?: argument.upperBounds.first()
            }
            else -> throw KotlinReflectionInternalError("Non-generic type has been queried for arguments: $holder")
        }
    }
}
