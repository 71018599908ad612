/*
 * Serializes TicketEntity as six indexed elements and takes the Status enum serializer from slot 3
 * of TicketEntity.serializers, so decoding, encoding and childSerializers all use that one
 * instance. deserialize starts the two optional fields at the same defaults as the constructor and
 * sets one progress bit for each element read. It builds the entity only if the low four bits are
 * all set. serialize always writes elements 0 to 3 and writes elements 4 and 5 only when they
 * differ from their defaults or when the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package help.ticket

import help.ticket.TicketEntity.Status
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object TicketEntitySerializer: GeneratedSerializer<TicketEntity> {
	/**
	 * Elements 4 and 5 are optional, matching the defaults of unreadMessagesCount and description.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.garbebex.help.domain.entity.ticket.TicketEntity", this, 6).apply {
		addElement("id", false)
		addElement("issueType", false)
		addElement("date", false)
		addElement("status", false)
		addElement("unreadMessagesCount", true)
		addElement("description", true)
	}

	override fun deserialize(decoder: Decoder): TicketEntity {
		val result: TicketEntity
		// Slot 3 holds the Status enum serializer, and the casts at index 3 rely on that slot
		// being filled.
		val localSerializers = TicketEntity.serializers
		var progress = 0

		val composite = decoder.beginStructure(descriptor)

		var id: String? = null
		var issueType: String? = null
		// date is a primitive, so its starting value cannot show whether it was present; only bit
		// 0x4 records that.
		var date = 0L
		var status: Status? = null
		// These start at TicketEntity's own defaults, so an absent element 4 or 5 decodes as if
		// the constructor default had been used.
		var unreadMessagesCount = 0
		var description = ""

		while (true) {
			// Element index n sets bit 1 shl n in progress; for example, index 4 sets 0x10 and
			// index 5 sets 0x20.
			when (val index = composite.decodeElementIndex(descriptor)) {
			-1 -> break
			0 -> {
				id = composite.decodeStringElement(descriptor, index)
				progress = progress or 0x1
			}
			1 -> {
				issueType = composite.decodeStringElement(descriptor, index)
				progress = progress or 0x2
			}
			2 -> {
				date = composite.decodeLongElement(descriptor, index)
				progress = progress or 0x4
			}
			3 -> {
				status = composite.decodeSerializableElement(descriptor, index, localSerializers[3] as KSerializer<Status>, status)
				progress = progress or 0x8
			}
			4 -> {
				unreadMessagesCount = composite.decodeIntElement(descriptor, index)
				progress = progress or 0x10
			}
			5 -> {
				description = composite.decodeStringElement(descriptor, index)
				progress = progress or 0x20
			}
			else -> throw UnknownFieldException(index)
			}
		}

		composite.endStructure(descriptor)

		// all fields except unreadMessagesCount are required
		if ((progress and 0xf) != 0xf) throwMissingFieldException(progress, 0xf, descriptor)
		// Example: progress 0x17 masks to 0x7, so the missing status is reported; progress 0x2f
		// masks to 0xf and construction goes ahead even though unreadMessagesCount is absent.
		result = TicketEntity(id!!, issueType!!, date, status!!, unreadMessagesCount, description)

		return result
	}

	override fun serialize(encoder: Encoder, value: TicketEntity) {
		val composite = encoder.beginStructure(descriptor)

		composite.encodeStringElement(descriptor, 0, value.id)
		composite.encodeStringElement(descriptor, 1, value.issueType)
		composite.encodeLongElement(descriptor, 2, value.date)
		composite.encodeSerializableElement(descriptor, 3, TicketEntity.serializers[3] as KSerializer<Status>, value.status)
		// Example: a count of 3 is always written, while a count of 0 is written only when the
		// encoder requests default values.
		if (composite.shouldEncodeElementDefault(descriptor, 4) || value.unreadMessagesCount != 0) composite.encodeIntElement(descriptor, 4, value.unreadMessagesCount)
		if (composite.shouldEncodeElementDefault(descriptor, 5) || value.description != "") composite.encodeStringElement(descriptor, 5, value.description)

		composite.endStructure(descriptor)
	}

	/**
	 * The entries follow descriptor index order, and the !! requires slot 3 of
	 * TicketEntity.serializers to be non-null.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), Long.serializer(), TicketEntity.serializers[3]!!, Int.serializer(), String.serializer())
}
