// kotlinx.serialization-json's descriptor lambdas of JsonElementSerializer (the providers its `defer` calls) under the
// merged class name the app's dispatcher uses (descriptorproviders.DescriptorProviders): kinds 20..24 give the
// descriptors of the library's JsonPrimitive, JsonNull, JsonLiteral, JsonObject and JsonArray serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package descriptorproviders

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer

class DescriptorProviders(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        20 -> JsonPrimitiveSerializer.descriptor
        21 -> JsonNullSerializer.descriptor
        22 -> JsonLiteralSerializer.descriptor
        23 -> JsonObjectSerializer.descriptor
        24 -> JsonArraySerializer.descriptor
        else -> throw IllegalArgumentException("No descriptor provider $kind")
    }
}
