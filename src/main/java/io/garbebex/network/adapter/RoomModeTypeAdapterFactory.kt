/*
 * Converts RRoomMode for Gson. Reading parses a JSON object into the mode's name and keeps its
 * "data" as a raw JsonObject. Any read error yields null rather than an exception.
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
import io.garbebex.network.entity.mode.RRoomMode

class RoomModeTypeAdapterFactory : TypeAdapterFactory {
	override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
		if (type.rawType == RRoomMode::class.java) {
			val delegate = gson.getAdapter(TypeToken.get(JsonObject::class.java))
			return object : TypeAdapter<RRoomMode>() {
				override fun write(out: JsonWriter, value: RRoomMode) {
					val json = JsonObject().apply {
						add("name", value.name?.let(::JsonPrimitive) ?: JsonNull.INSTANCE)
						add("data", gson.toJsonTree(value.data))
					}
					// The whole object is written as one JSON string value.
					out.value(gson.toJson(json))
				}

				override fun read(inStream: JsonReader): RRoomMode? {
					// If the next value can't be read as a JSON object, the adapter returns null
					// instead of throwing.
					val jsonElement = try { delegate.read(inStream) as JsonObject } catch (t: Throwable) { return null }
					return try {
						// A missing "name" gives a null name. If "name" isn't a primitive or
						// "data" isn't an object, the cast fails and the whole mode reads as null.
						val name = (jsonElement["name"] as JsonPrimitive?)?.asString
						RRoomMode(name, jsonElement["data"] as JsonObject?)
					} catch (t: Throwable) { null }
				}
			} as TypeAdapter<T>
		}
		return null
	}
}
