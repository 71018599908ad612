// kotlinx.serialization's polymorphic serializer and its descriptor-building step under the names the app's code
// uses (serializers). PolymorphicDescriptorBuilder is the builder lambda of PolymorphicSerializer's descriptor:
// a "type" string element and a contextual "value" element named after the base class.
@file:OptIn(InternalSerializationApi::class)

package serializers

import functions.ValueCallback2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

typealias PolymorphicValueSerializer = PolymorphicSerializer<*>

/** [id] is the shrinker-merged case; only the polymorphic descriptor's case is used. */
class PolymorphicDescriptorBuilder(val serializer: PolymorphicValueSerializer, val id: Int) : ValueCallback2 {
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as ClassSerialDescriptorBuilder
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL)
        )
        return Unit
    }
}
