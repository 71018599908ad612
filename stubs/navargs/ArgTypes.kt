// Navigation's NavType under the names that the app's code uses (navargs.ArgType and its kinds): each ArgType is a
// NavType that hands its work on to the served one (NavType.IntType, ParcelableType, EnumType, SerializableType,
// their array forms). The List kinds (intListType, ...) are newer than the served navigation-common 2.7.7: they keep
// the list in the bundle as the matching primitive array (as later NavType versions do) and parse one element.
package navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import java.io.Serializable

abstract class ArgType(nullableAllowed: Boolean) : NavType<Any?>(nullableAllowed) {
    companion object {
        @JvmField val intType: ArgType = ServedArgType(NavType.IntType)
        @JvmField val intArrayType: ArgType = ServedArgType(NavType.IntArrayType)
        @JvmField val longType: ArgType = ServedArgType(NavType.LongType)
        @JvmField val longArrayType: ArgType = ServedArgType(NavType.LongArrayType)
        @JvmField val boolType: ArgType = ServedArgType(NavType.BoolType)
        @JvmField val boolArrayType: ArgType = ServedArgType(NavType.BoolArrayType)
        @JvmField val stringType: ArgType = ServedArgType(NavType.StringType)
        @JvmField val stringArrayType: ArgType = ServedArgType(NavType.StringArrayType)
        @JvmField val floatType: ArgType = ServedArgType(NavType.FloatType)
        @JvmField val floatArrayType: ArgType = ServedArgType(NavType.FloatArrayType)
        @JvmField val referenceType: ArgType = ServedArgType(NavType.ReferenceType)

        @JvmField val intListType: ArgType = ListArgType("List<Int>", NavType.IntType,
            { b, k, v -> b.putIntArray(k, (v as List<*>?)?.map { it as Int }?.toIntArray()) }, { b, k -> b.getIntArray(k)?.toList() })
        @JvmField val longListType: ArgType = ListArgType("List<Long>", NavType.LongType,
            { b, k, v -> b.putLongArray(k, (v as List<*>?)?.map { it as Long }?.toLongArray()) }, { b, k -> b.getLongArray(k)?.toList() })
        @JvmField val boolListType: ArgType = ListArgType("List<Boolean>", NavType.BoolType,
            { b, k, v -> b.putBooleanArray(k, (v as List<*>?)?.map { it as Boolean }?.toBooleanArray()) },
            { b, k -> b.getBooleanArray(k)?.toList() })
        @JvmField val stringListType: ArgType = ListArgType("List<String>", NavType.StringType,
            { b, k, v -> b.putStringArray(k, (v as List<*>?)?.map { it as String? }?.toTypedArray()) },
            { b, k -> b.getStringArray(k)?.toList() })
        @JvmField val floatListType: ArgType = ListArgType("List<Float>", NavType.FloatType,
            { b, k, v -> b.putFloatArray(k, (v as List<*>?)?.map { it as Float }?.toFloatArray()) }, { b, k -> b.getFloatArray(k)?.toList() })
    }
}

/** An ArgType that hands every call on to the served NavType [type]. */
open class ServedArgType(private val type: NavType<*>) : ArgType(type.isNullableAllowed) {
    override val name: String
        get() = type.name

    @Suppress("UNCHECKED_CAST")
    override fun put(bundle: Bundle, key: String, value: Any?) = (type as NavType<Any?>).put(bundle, key, value)

    override fun get(bundle: Bundle, key: String): Any? = type[bundle, key]

    override fun parseValue(value: String): Any? = type.parseValue(value)
}

class ListArgType(
    override val name: String,
    private val elementType: NavType<*>,
    private val write: (Bundle, String, Any?) -> Unit,
    private val read: (Bundle, String) -> List<*>?
) : ArgType(true) {
    override fun put(bundle: Bundle, key: String, value: Any?) = write(bundle, key, value)

    override fun get(bundle: Bundle, key: String): Any? = read(bundle, key)

    override fun parseValue(value: String): Any? = listOf(elementType.parseValue(value))
}

@Suppress("UNCHECKED_CAST")
class ParcelableArgType(type: Class<*>) : ServedArgType(NavType.ParcelableType(type as Class<Any?>))

@Suppress("UNCHECKED_CAST")
class ParcelableArrayArgType(type: Class<*>) : ServedArgType(NavType.ParcelableArrayType(type as Class<Parcelable>))

@Suppress("UNCHECKED_CAST")
class SerializableArgType(type: Class<*>) : ServedArgType(NavType.SerializableType(type as Class<Serializable>))

@Suppress("UNCHECKED_CAST")
class SerializableArrayArgType(type: Class<*>) : ServedArgType(NavType.SerializableArrayType(type as Class<Serializable>))

@Suppress("UNCHECKED_CAST")
class EnumArgType(type: Class<*>) : ServedArgType(NavType.EnumType(type as Class<Nothing>))
