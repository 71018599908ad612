package app.room.message

/**
 * The body of a room's chat message under the name the chat view holders and the serializers
 * module use: the polymorphic base Message, under which Text, Gift and TipMessage are registered.
 */
typealias Message2 = Message
