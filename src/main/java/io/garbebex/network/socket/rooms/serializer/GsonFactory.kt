package io.garbebex.network.socket.rooms.serializer

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type
import kotlin.reflect.KClass

class GsonFactory {
    // Sealed classes go through SealedClassTypeAdapter; every other type falls back to the next matching adapter.
    fun buildSealedDeserializer(): TypeAdapterFactory = object : TypeAdapterFactory {
        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            val kClass = type.rawType.kotlin
            // Non-sealed classes report no sealed subclasses, so they take the delegate path.
            if (kClass.sealedSubclasses.any()) {
                @Suppress("UNCHECKED_CAST")
                return SealedClassTypeAdapter<Any>(kClass, gson) as TypeAdapter<T>
            } else {
                return gson.getDelegateAdapter(this, type)
            }
        }
    }

    // Each value is stored as a one-entry object whose key is the subclass's simple name
    // and whose value is the subclass serialized as a JSON string.
    class SealedClassTypeAdapter<T : Any>(val kClass: KClass<*>, val gson: Gson) : TypeAdapter<T>() {
        override fun read(jsonReader: JsonReader): T? {
            jsonReader.beginObject()
            val keyName = jsonReader.nextName()
            val dataModelClassType = kClass.sealedSubclasses.firstOrNull {
                // The first subclass whose simple name starts with the key wins, so a key that is
                // a prefix of several names picks only one of them.
                it.simpleName!!.startsWith(keyName)
            } ?: throw Exception("$keyName is not found to be a data class of the sealed class ${kClass.qualifiedName}")

            val objectType: Type = dataModelClassType.javaObjectType

            val model = gson.fromJson<T>(jsonReader.nextString(), objectType)
            jsonReader.endObject()

            // Object subclasses resolve to their singleton instance
            @Suppress("UNCHECKED_CAST")
            return (dataModelClassType.objectInstance ?: model) as T?
        }

        override fun write(out: JsonWriter, value: T) {
            // toJson uses the runtime subclass, which has no sealed subclasses of its own, so
            // serialization goes to the delegate instead of back here.
            val json = gson.toJson(value)
            out.beginObject()
            val className = value::class.java.canonicalName
            // For a nested class like Outer.Success this keeps "Success", matching the simpleName
            // that read compares against.
            val simpleClassName = className.splitToSequence(".").last()
            out.name(simpleClassName).value(json)
            out.endObject()
        }
    }
}
