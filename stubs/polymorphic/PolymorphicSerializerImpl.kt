// kotlinx.serialization's (served) polymorphic serializer under the name the merged dispatchers use.
package polymorphic

typealias PolymorphicSerializerImpl = kotlinx.serialization.PolymorphicSerializer<*>
