// kotlinx.serialization's descriptor types under the names the app's code uses (descriptors): typealiases of
// the library's classes, the element accessors in the call forms the code uses, and the kinds it builds with.
package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor

/** The enum kind, as the code compares a descriptor's kind with it. */
object EnumKindType {
    val ENUM: SerialKind = SerialKind.ENUM
}

typealias StructureKinds = StructureKind

/** The kind an object serializer's descriptor is built with. */
object StructureKindType {
    val DEFAULT: SerialKind = StructureKind.OBJECT
}

/** The kind a polymorphic serializer's descriptor is built with. */
object PolymorphicKindType {
    val DEFAULT: SerialKind = PolymorphicKind.OPEN
}

fun SerialDescriptor.elementCount(): Int = elementsCount

fun SerialDescriptor.kind(): SerialKind = kind

fun SerialDescriptor.elementName(index: Int): String = getElementName(index)

fun SerialDescriptor.elementAnnotations(index: Int): List<Annotation> = getElementAnnotations(index)
