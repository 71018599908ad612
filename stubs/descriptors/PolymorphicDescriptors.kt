// kotlinx.serialization (served) pieces of the polymorphic serializer's descriptor under the names the merged
// dispatchers use: the open polymorphic kind, and a descriptor bound to its base class (the library's withContext).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.withContext

object OpenPolymorphicKind {
    @JvmField
    val INSTANCE: SerialKind = PolymorphicKind.OPEN
}

/** The original descriptor carrying its base class as context, as the library's withContext makes it. */
fun ContextualDescriptor(original: kotlinx.serialization.descriptors.SerialDescriptor, context: KClass<*>): kotlinx.serialization.descriptors.SerialDescriptor =
    original.withContext(context)
