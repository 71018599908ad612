package app.messaging

import `j$`.util.DesugarCollections
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.PainterResourceCall
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.diamonds.currency.DiamondHomeIntentFactory
import app.functions.StringUtils2
import io.diamonds.api.navigation.DiamondsDiscoverPage
import java.io.Serializable
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Collections
import java.util.Locale
import kotlin.reflect.KClass
import utils.ListUtils
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Shared helpers: JSON conversion, drawable painters, Koin view models, number formatting and bitmap
 * decoding.
 */
abstract class MessagingUtils {

    /**
     * Decodes the source as RGB_565, decoding a second time if the first pass only read the bounds.
     */
    fun decodeBitmap(serializable: Serializable): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = false
        options.inPreferredConfig = Bitmap.Config.RGB_565
        val tmp = decodeBitmapWithOptions(serializable, options)
        if (options.inJustDecodeBounds) {
            options.inSampleSize = 1
            options.inJustDecodeBounds = false
            return decodeBitmapWithOptions(serializable, options)
        }
        return tmp
    }

    abstract fun getContext(): Context

    abstract fun hasFeature(flag: String): Boolean

    /**
     * Decodes a Bitmap object with options.
     */
    abstract fun decodeBitmapWithOptions(serializable: Serializable, options: BitmapFactory.Options): Bitmap?

    companion object {

        const val NO_FLAGS = 0

        /**
         * Converts a JSONObject to a Map recursively.
         * Handles JSONObject and JSONArray values by recursively converting them.
         */
        @JvmStatic
        fun jsonToMap(jsonObject: JSONObject?): HashMap<String, Any?>? {
            if (jsonObject == null) {
                return null
            }
            val map = hashMapOf<String, Any?>()
            for (key in jsonObject.keys()) {
                val rawValue = jsonObject.opt(key)
                val convertedValue = when {
                    rawValue == null || rawValue === JSONObject.NULL -> null
                    rawValue is JSONObject -> jsonToMap(rawValue)
                    rawValue is JSONArray -> jsonArrayToList(rawValue)
                    JSONObject.NULL == rawValue -> null
                    else -> rawValue
                }
                map[key] = convertedValue
            }
            return map
        }

        /**
         * Converts a Map to JSONObject recursively.
         * Handles Map and Iterable values by recursively converting them.
         */
        @JvmStatic
        fun mapToJson(map: Map<*, *>?): JSONObject? {
            if (map == null) {
                return null
            }

            val jsonObject = JSONObject()
            for (entry in map.entries) {
                val key = entry.key as String
                var value: Any? = entry.value
                if (value is Map<*, *>) {
                    value = mapToJson(value)
                } else if (value is Iterable<*>) {
                    value = iterableToJsonArray(value)
                } else if (value is Editable) {
                    value = value.toString()
                } else if (value == null) {
                    value = JSONObject.NULL
                }
                jsonObject.put(key, value)
            }
            return jsonObject
        }

        /**
         * Loads a painter for a drawable resource (Compose's painterResource): a vector XML resource or a
         * bitmap drawable.
         *
         * @param id Resource ID of the drawable.
         * @param changed Change flags of the calling composition.
         * @param composer Composer instance.
         * @return Painter instance.
         */
        @JvmStatic
        fun painterResource(id: Int, changed: Int, composer: Composer): Painter =
            PainterResourceCall.painterResource(id, composer, changed)

        /**
         * The view model of [kClass] in [viewModelStore], made by Koin in [scope] with the creation
         * [extras], [qualifier] and [parameters] (Koin's resolveViewModel).
         */
        @JvmStatic
        @OptIn(KoinInternalApi::class)
        @Suppress("UNCHECKED_CAST")
        fun <T : ViewModel> createViewModel(
            kClass: KClass<T>,
            viewModelStore: ViewModelStore,
            extras: CreationExtras,
            qualifier: Qualifier?,
            scope: Scope,
            parameters: Function0<*>?
        ): T = resolveViewModel(kClass, viewModelStore, null, extras, qualifier, scope, parameters as ParametersDefinition?)

        @JvmStatic
        fun formatCount(value: Long?): String {
            val suffixes = ListUtils.asList(arrayOf("", "k", "M", "G", "T", "P", "E"))
            val v = value!!.toDouble()
            var i = 0
            var num = v
            while (num >= 1000.0 && i < suffixes.size - 1) {
                num /= 1000.0
                i++
            }
            val result = if (num > 0.0) {
                val formatted = String.format(Locale.US, "%.1f", num)
                if (StringUtils2.endsWith(formatted, ".0", false)) {
                    StringUtils2.replace(formatted, ".0", "")
                } else {
                    formatted
                }
            } else {
                "0"
            }
            return result + suffixes[i]
        }

        @JvmStatic
        fun isAnalyticsIntent(intent: Intent?): Boolean {
            if (intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == intent.action) {
                return false
            }
            val extras = intent.extras
            val messageType: String? = if (extras != null) {
                extras.getString("google.c.a.e")
            } else {
                null
            }
            return "1" == messageType
        }

        /**
         * Creates an unmodifiable copy of the given list.
         */
        @JvmStatic
        fun immutableList(list: List<Any?>): List<Any?> {
            return when (list.size) {
                0 -> emptyList<Any?>()
                1 -> Collections.singletonList(list.first())
                else -> DesugarCollections.unmodifiableList(ArrayList(list))
            }
        }

        /**
         * Creates an unmodifiable copy of the given map.
         */
        @JvmStatic
        fun immutableMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
            return when (map.size) {
                0 -> emptyMap<Any?, Any?>()
                1 -> {
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }
                else -> DesugarCollections.unmodifiableMap(LinkedHashMap(map))
            }
        }

        /**
         * Converts a Bundle to a HashMap containing non-null values.
         */
        @JvmStatic
        fun bundleToMap(bundle: Bundle): HashMap<String, Any> {
            val map = hashMapOf<String, Any>()
            for (key in bundle.keySet()) {
                val value = bundle.get(key)
                if (value != null) {
                    map[key] = value
                }
            }
            return map
        }

        @JvmStatic
        fun floatToString(value: Float): String {
            if (value.isNaN()) return "NaN"
            if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"

            val maxDecimalPlaces = Math.max(1, 0)
            val multiplier = Math.pow(10.0, maxDecimalPlaces.toDouble()).toFloat()
            val scaled = value * multiplier
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else if (scaled - truncated <= -0.5f) truncated - 1 else truncated) / multiplier

            return if (maxDecimalPlaces > 0) rounded.toString() else rounded.toInt().toString()
        }

        @JvmStatic
        fun toLinear(color: Float): Float {
            return if (color <= 0.04045f) {
                color / 12.92f
            } else {
                Math.pow(((color + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }
        }

        @JvmStatic
        fun toSrgb(color: Float): Float {
            return if (color <= 0.0031308f) {
                color * 12.92f
            } else {
                (Math.pow(color.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
            }
        }

        @JvmStatic
        fun diamondStoreIntent(intentFactory: DiamondHomeIntentFactory, context: Context, source: String?): Intent {
            return intentFactory.createIntent(context, source, DiamondsDiscoverPage.Store)
        }

        @JvmStatic
        fun areEqual(i1: Int, i2: Int): Boolean {
            return i1 == i2
        }

        @JvmStatic
        fun formatDecimal(number: Number): String {
            val floatValue = number.toFloat()
            val bigDecimal = BigDecimal(floatValue.toDouble()).setScale(2, RoundingMode.HALF_UP)

            val strippedDecimal = if (bigDecimal.signum() == 0) {
                BigDecimal(BigInteger.ZERO, 0)
            } else {
                bigDecimal.stripTrailingZeros()
            }

            return if (strippedDecimal.scale() <= 0) {
                // Whole number
                bigDecimal.toInt().toString()
            } else {
                // Decimal number
                val result = String.format(Locale.US, "%.2f", bigDecimal)
                result
            }
        }

        /**
         * Returns whether this Uri is a content Uri with the "media" authority.
         */
        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        /**
         * Converts a JSONArray to a List, handling nested JSONObject and JSONArray.
         */
        @JvmStatic
        fun jsonArrayToList(jsonArray: JSONArray?): ArrayList<Any?>? {
            if (jsonArray == null) {
                return null
            }
            val list = ArrayList<Any?>(jsonArray.length())
            for (i in 0 until jsonArray.length()) {
                val rawValue = jsonArray.opt(i)
                val convertedValue = when {
                    rawValue == null || rawValue === JSONObject.NULL -> null
                    rawValue is JSONObject -> jsonToMap(rawValue)
                    rawValue is JSONArray -> jsonArrayToList(rawValue)
                    JSONObject.NULL == rawValue -> null
                    else -> rawValue
                }
                list.add(convertedValue)
            }
            return list
        }

        /**
         * Converts an Iterable to JSONArray recursively.
         * Handles Map and Iterable values by recursively converting them.
         */
        @JvmStatic
        fun iterableToJsonArray(iterable: Iterable<*>?): JSONArray? {
            if (iterable == null) {
                return null
            }
            val jsonArray = JSONArray()
            for (item in iterable) {
                var value: Any? = item
                if (value is Map<*, *>) {
                    value = mapToJson(value)
                } else if (value is Iterable<*>) {
                    value = iterableToJsonArray(value)
                } else if (value == null) {
                    value = JSONObject.NULL
                }
                jsonArray.put(value)
            }
            return jsonArray
        }
    }
}
