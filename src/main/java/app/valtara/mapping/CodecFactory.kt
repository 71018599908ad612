package app.valtara.mapping

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Trace
import android.util.Log
import android.view.Surface
import app.belmenex.MultiHolder
import codec.CodecAdapter
import app.codec.CodecAdapterFactory
import app.codec.CodecInfo
import app.codecconfig.CodecConfiguration
import audio.LoudnessHelper
import app.locale3.LocaleKey
import app.locale.LocaleProvider
import app.locale.PlatformLocale
import app.platform.PlatformUtil
import app.reflect.GenericType
import app.spans.CharSequenceWrapper
import com.google.gson.Gson
import io.garbebex.database.enums.GarbebexEventPriority
import java.io.IOException
import java.util.Locale

/**
 * Creates and starts MediaCodec adapters, and exposes the default locale and language-tag parsing.
 */
open class CodecFactory() : CodecAdapterFactory,
    LocaleProvider {

    /**
     * mode is ignored, so this builds the same instance as the no-argument constructor.
     */
    constructor(mode: Int) : this()

    @Throws(IOException::class)
    override fun createAdapter(
        config: CodecConfiguration,
    ): CodecAdapter {
        // The codec is declared outside the try so that a codec already created can be released if
        // configure or start fails.
        var codec: MediaCodec? = null
        try {
            codec = createCodec(configuration = config)
            Trace.beginSection("configureCodec")
            val surface = config.surface as Surface?
            // Without a surface, a codec that supports it is configured for a detached surface
            val flags = if (surface == null && (config.codecInfo as CodecInfo).detachedSurfaceSupported &&
                PlatformUtil.SDK_INT >= 35
            ) 8 else 0
            codec.configure(
                config.mediaFormat as MediaFormat?,
                surface,
                config.crypto as MediaCrypto?,
                flags
            )
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return MultiHolder(
                codec,
                config.engine as LoudnessHelper?
            )
        } catch (e: IOException) {
            // The codec is released before rethrowing so it is not leaked. Only IOException and
            // RuntimeException get this handling.
            if (codec != null) {
                codec.release()
            }
            throw e
        } catch (e: RuntimeException) {
            if (codec != null) {
                codec.release()
            }
            throw e
        }
    }

    override val current: LocaleKey
        get() {
            // The value is rebuilt from Locale.getDefault() on every read, so it follows changes
            // to the default locale.
            val systemLocales = LocaleKey(
                listOf(PlatformLocale(Locale.getDefault()))
            )
            return systemLocales
        }

    override fun parseLanguageTag(languageTag: String): Locale {
        val locale =
            Locale.forLanguageTag(languageTag)
        val localeToLanguageTag = locale.toLanguageTag()
        // A malformed tag such as "en_US" parses to the undetermined locale "und". The failure is
        // logged, but that locale is still returned.
        if (localeToLanguageTag == "und") {
            Log.e(
                "Locale",
                "The language tag $languageTag is not well-formed. Locale is resolved to Undetermined. " +
                        "Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.",
            )
        }
        return locale
    }

    fun isWrapped(
        chatStream: CharSequence?,
    ): Boolean {
        return chatStream is CharSequenceWrapper
    }

    companion object {
        /**
         * Creates a [MediaCodec] for the codec named in [configuration].
         *
         * @param configuration The [CodecConfiguration] for which to create a codec.
         * @return The created instance.
         * @throws IOException If the codec cannot be created.
         */
        @Throws(IOException::class)
        @JvmStatic
        fun createCodec(
            configuration: CodecConfiguration,
        ): MediaCodec {
            val codecName = (configuration.codecInfo as CodecInfo).name
            Trace.beginSection("createCodec:$codecName")
            val createdAndConfiguredCodec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return createdAndConfiguredCodec
        }

        @JvmStatic
        fun priorityToJson(type: GarbebexEventPriority): String {
            // Gson writes an enum as a quoted JSON string, so removing every quote leaves the bare
            // serialized name.
            val jsonString = Gson().toJson(type) // Converts enum to JSON string (with quotes)
            // Strip the quotes around the serialized value
            return jsonString.replace("\"", "")
        }

        @JvmStatic
        fun parseStringList(
            value: String,
        ): List<String> {
            return when {
                // An empty string returns an empty list without parsing. Any other input must be a
                // JSON array of strings.
                value.isEmpty() -> listOf()
                else -> Gson().fromJson<List<String>>(
                    value,
                    object : GenericType<List<String>>() {}.type
                )
            }
        }
    }
}
