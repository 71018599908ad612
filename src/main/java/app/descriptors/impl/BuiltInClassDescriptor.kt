package app.descriptors.impl

import builtins.BuiltIns
import descriptors.SourceElement
import kotlin.LazyThreadSafetyMode
import names.FqName
import types.KotlinType

internal class BuiltInClassDescriptor(
    val builtIns: BuiltIns,
    override val fqName: FqName,
    private val annotations: Map<kotlin.reflect.jvm.internal.impl.name.Name, kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>>
) : AnnotationEntry {

    override val allValueArguments: Map<kotlin.reflect.jvm.internal.impl.name.Name, kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>>
        get() = annotations

    override val type: KotlinType
        get() = typeLazy.value

    /**
     * PUBLICATION mode: concurrent first reads may each resolve the class, but all of them see the
     * first published type.
     */
    private val typeLazy = lazy(LazyThreadSafetyMode.PUBLICATION) { this.builtIns.getBuiltInClassByFqName(this.fqName).defaultType }

    override val source: SourceElement
        get() = SourceElement.NO_SOURCE

}
