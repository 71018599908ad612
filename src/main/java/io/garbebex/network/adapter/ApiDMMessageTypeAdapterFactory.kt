/*
 * Converts ApiDMMessage to and from JSON for Gson. The factory serves only that raw type and reads
 * each message as a JsonObject. A case-insensitive match on the type string picks an enum entry,
 * and that entry picks the concrete ApiData subclass for "data". Author and attributes use Gson's
 * normal adapters.
 */
package io.garbebex.network.adapter

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import io.garbebex.network.entity.paid.dm.ApiDMMessage
import io.garbebex.network.entity.paid.dm.ApiDMMessage.ApiData
import io.garbebex.network.entity.paid.dm.ApiDMMessageAttributes
import io.garbebex.network.entity.paid.dm.ApiDMUser

class ApiDMMessageTypeAdapterFactory : TypeAdapterFactory {
	override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
		// Only an exact raw-type match gets this adapter; any other type returns null so Gson
		// tries its other factories.
		if (type.rawType == ApiDMMessage::class.java) {
			val delegate = gson.getAdapter(TypeToken.get(JsonObject::class.java))
			return object : TypeAdapter<ApiDMMessage>() {
				override fun write(out: JsonWriter, value: ApiDMMessage) {
					val json = JsonObject().apply {
						add("messageId", value.messageId?.let(::JsonPrimitive) ?: JsonNull.INSTANCE)
						add("author", gson.toJsonTree(value.author))
						add("type", value.type?.name?.let(::JsonPrimitive) ?: JsonNull.INSTANCE)
						add("data", gson.toJsonTree(value.data))
						add("attributes", gson.toJsonTree(value.attributes))
					}
					// The whole object is written as one JSON string value.
					out.value(gson.toJson(json))
				}

				@Suppress("UNCHECKED_CAST")
				override fun read(`in`: JsonReader): ApiDMMessage {
					val json = delegate.read(`in`) as JsonObject
					// The name match ignores case, and unknown names fall back to Default; for
					// example, "gift" gives Gift and "poll" gives Default.
					val type = json["type"].asString.let { type ->
						ApiDMMessage.ApiMessageType.entries
							.firstOrNull {
								type.equals(it.name, true)
							} ?: ApiDMMessage.ApiMessageType.Default
					}
					// A missing "data" key gives null data. Each listed type maps to its own
					// subclass, with Onboarding using ApiData.Astro, and any other enum entry
					// yields null.
					val data = (json["data"] as JsonObject?)?.let{ data ->
						when(type) {
							ApiDMMessage.ApiMessageType.Default -> deserializeData(gson, data, ApiData.Default::class.java)
							ApiDMMessage.ApiMessageType.System -> deserializeData(gson, data, ApiData.ApiSystem::class.java)
							ApiDMMessage.ApiMessageType.Attachment -> deserializeData(gson, data, ApiData.ApiAttachment::class.java)
							ApiDMMessage.ApiMessageType.Onboarding -> deserializeData(gson, data, ApiData.Astro::class.java)
							ApiDMMessage.ApiMessageType.Gift -> deserializeData(gson, data, ApiData.ApiGift::class.java)
							ApiDMMessage.ApiMessageType.Reward -> deserializeData(gson, data, ApiData.ApiReward::class.java)
							else -> null
						}
					}
					// Absent keys make these values null, so a message can come back without an
					// id, creation time or user id.
					val messageId = json["messageId"]?.asString
					val createdAt = json["createdAt"]?.asString
					val userId = json["userId"]?.asString
					// Author and attributes are parsed only when present as objects; otherwise
					// they stay null.
					val author = (json["author"] as JsonObject?)?.let {
						gson.fromJson(it, ApiDMUser::class.java)
					}
					val attributes = (json["attributes"] as JsonObject?)?.let {
						gson.fromJson(it, ApiDMMessageAttributes::class.java)
					}
					return ApiDMMessage(messageId, author, type, data, createdAt, attributes, userId)
				}
			} as TypeAdapter<T>
		}
		return null
	}

	/**
	 * Returns null for null JSON; otherwise Gson builds the given class and the result is cast to
	 * ApiData.
	 */
	fun deserializeData(
		gson: Gson,
		json: JsonObject?,
		type: Class<*>
	) : ApiData? = json?.let{ gson.fromJson(it, type) as ApiData? }
}
