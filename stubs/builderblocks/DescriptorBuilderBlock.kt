// Stand-in: kotlinx.serialization's (served) descriptor-building lambdas under the name the merged dispatchers use.
// kind 2: the polymorphic serializer's elements, "type" (a String) and "value" (a contextual descriptor named
// after the base class). The serializer's own annotations are private to the library and are not copied.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package builderblocks

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class DescriptorBuilderBlock(val owner: Any?, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val serializer = owner as PolymorphicSerializer<*>
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL)
        )
    }
}
