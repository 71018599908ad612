// kotlinx.serialization's enum descriptor and enum serializer state under the names the app's code uses
// (schema). EnumTypeDescriptor hands on to the library's EnumDescriptor (internal to the library, so it is
// wrapped, not aliased); ViewModelDefinitionE is a stand-in holding what the code reads of an enum serializer:
// its entries and the descriptor given to it, if any.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package schema

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor

class EnumTypeDescriptor private constructor(private val delegate: SerialDescriptor) : SerialDescriptor by delegate {
    constructor(serialName: String, elementsCount: Int) : this(EnumDescriptor(serialName, elementsCount))

    fun addElement(name: String, isOptional: Boolean) {
        (delegate as EnumDescriptor).addElement(name, isOptional)
    }

    override fun equals(other: Any?): Boolean = delegate == ((other as? EnumTypeDescriptor)?.delegate ?: other)

    override fun hashCode(): Int = delegate.hashCode()

    override fun toString(): String = delegate.toString()
}

class ViewModelDefinitionE(val values: Array<out Enum<*>>, val descriptor: SerialDescriptor?)
