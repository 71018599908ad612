/*
 * Serializes RaisedTicket as two required elements: ticketNumber at index 0 and the IssueType list
 * at index 1. deserialize reads elements in whatever order the decoder reports them and sets one
 * progress bit for each element it sees. If either bit is still clear when the structure ends, it
 * fails before calling the constructor. serialize always writes both elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package help.ticket

import io.garbebex.help.domain.entity.ticket.RaisedTicket
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object RaisedTicketSerializer: GeneratedSerializer<RaisedTicket> {
	/**
	 * The order of addElement calls fixes the indices that deserialize and serialize use, and
	 * false marks each element as non-optional.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.garbebex.help.domain.entity.ticket.RaisedTicket", this, 2).apply {
		addElement("ticketNumber", false)
		addElement("list", false)
	}

	override fun deserialize(decoder: Decoder): RaisedTicket {
		val result: RaisedTicket
		var progress = 0

		val composite = decoder.beginStructure(descriptor)

		var ticketNumber: String? = null
		var list: List<RaisedTicket.IssueType>? = null

		while (true) {
			// A result of -1 means the decoder has no more elements for this structure.
			when (val index = composite.decodeElementIndex(descriptor)) {
			-1 -> break
			0 -> {
				ticketNumber = composite.decodeStringElement(descriptor, index)
				progress = progress or 0x1
			}
			1 -> {
				// The list decoded so far is passed as previousValue, so a repeated list element
				// is decoded with the earlier value in hand.
				list = composite.decodeSerializableElement(descriptor, index, ListSerializer(RaisedTicket.IssueType.serializer()), list)
				progress = progress or 0x2
			}
			else -> throw UnknownFieldException(index)
			}
		}

		// A field whose progress bit is still clear is reported as missing before the
		// constructor runs.
		composite.endStructure(descriptor)
		// Example: if only ticketNumber was read, progress is 0x1, which is not 0x3, so list is
		// reported missing.
		if (progress != 0x3) throwMissingFieldException(progress, 0x3, descriptor)

		// progress tells the constructor which fields were present
		result = RaisedTicket(ticketNumber!!, list!!)

		return result
	}

	override fun serialize(encoder: Encoder, value: RaisedTicket) {
		val composite = encoder.beginStructure(descriptor)

		composite.encodeStringElement(descriptor, 0, value.ticketNumber)
		composite.encodeSerializableElement(descriptor, 1, ListSerializer(RaisedTicket.IssueType.serializer()), value.list)

		composite.endStructure(descriptor)
	}

	/**
	 * The entries must follow descriptor index order: String for index 0 and the IssueType list
	 * for index 1.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), ListSerializer(RaisedTicket.IssueType.serializer()))
}
