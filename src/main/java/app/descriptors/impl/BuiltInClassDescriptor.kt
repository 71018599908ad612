package app.descriptors.impl

import builtins.BuiltIns
import descriptors.SourceElement
import kotlin.LazyThreadSafetyMode
import names.FqName
import types.KotlinType

internal class BuiltInClassDescriptor(
    val builtIns: BuiltIns,
    private val fqName: FqName,
    private val annotations: Map<kotlin.reflect.jvm.internal.impl.name.Name, kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>>
) : AnnotationEntry {

    // kotlin-reflect's descriptors carry no Kotlin metadata in the shrunk jar, so their members are
    // overridden as the getter functions they compile to.
    override fun getFqName(): FqName = fqName

    override fun getAllValueArguments(): Map<kotlin.reflect.jvm.internal.impl.name.Name, kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>> =
        annotations

    override fun getType(): KotlinType = typeLazy.value

    /**
     * PUBLICATION mode: concurrent first reads may each resolve the class, but all of them see the
     * first published type.
     */
    private val typeLazy = lazy(LazyThreadSafetyMode.PUBLICATION) { this.builtIns.getBuiltInClassByFqName(this.fqName).defaultType }

    override fun getSource(): SourceElement = SourceElement.NO_SOURCE

}
