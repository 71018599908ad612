package app.room.message

import kotlinx.serialization.Serializable

/**
 * Base of the bodies that a room's chat message carries (text, gift, tip, ...). Its serializer is
 * polymorphic: each kind is registered under it in the serializers module.
 */
@Serializable
abstract class Message
