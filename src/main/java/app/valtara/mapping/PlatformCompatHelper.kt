/*
 * Bundles font, subtitle, GIF cache, seek and keyboard adapters into one class with no fields, so
 * each method works only from its arguments. The two typeface overrides funnel into the static
 * createTypeface. The three subtitle methods switch over the same eight MIME types and must stay
 * in step. Key mapping runs through getKeyCommand in three tiers, where the first non-null command
 * wins.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.valtara.mapping

import android.graphics.Typeface
import android.util.Log
import android.view.KeyEvent
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.KeyMapping
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import com.facebook.AccessTokenManager as TokenManager
import com.bumptech.glide.util.ByteBufferUtil as ByteBufferWriter
import com.bumptech.glide.load.EncodeStrategy
import androidx.media3.extractor.text.dvb.DvbParser as DvbDecoder
import com.bumptech.glide.load.Options as EncodeOptions
import com.bumptech.glide.load.ResourceEncoder as GifEncoder
import androidx.media3.extractor.SeekMap as PreferenceItem
import androidx.media3.extractor.ExtractorInput as SubtitleInput
import androidx.media3.extractor.SeekMap.Unseekable as UnseekableSeekMap
import androidx.compose.ui.text.font.GenericFontFamily as FontRequest
import app.text.CSSFontFormat as FontStyleFlags
import androidx.compose.ui.text.font.FontWeight
import app.text.FontProvider as TypefaceLoader
import com.bumptech.glide.load.resource.gif.GifDrawable as GifImage
import androidx.compose.ui.input.key.KeyEvent as KeyEventWrapper
import keyevent.KeyMatcher
import keymap.KeyCodes
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser as Mp4WebvttDecoder
import androidx.media3.extractor.text.pgs.PgsParser
import com.bumptech.glide.load.engine.Resource
import seeker.FontProvider
import androidx.media3.extractor.text.ssa.SsaParser as SsaDecoder
import androidx.media3.extractor.text.subrip.SubripParser as SubripDecoder
import androidx.media3.extractor.text.SubtitleParser.Factory as MediaDecoderFactory
import androidx.media3.extractor.text.SubtitleParser as SubtitleDecoder
import androidx.media3.extractor.text.ttml.TtmlParser as TtmlDecoder
import androidx.media3.extractor.text.tx3g.Tx3gParser as Tx3gDecoder
import androidx.media3.extractor.text.webvtt.WebvttParser as WebVttDecoder
import java.io.File
import java.io.IOException

/**
 * Creates platform typefaces, picks subtitle parsers by MIME type, writes GIF data to files,
 * acts as an unseekable seeker and maps hardware key events to text editing commands.
 */
class PlatformCompatHelper :
    TypefaceLoader,
    MediaDecoderFactory,
    GifEncoder<GifImage>,
    FontProvider,
    KeyMapping {

    companion object {
        // Style 0 is the normal style, style 1 is italic.
        @JvmStatic
        fun createTypeface(name: String?, weight: FontWeight, style: Int): Typeface {
            // Only an unnamed request at normal weight and style 0 returns Typeface.DEFAULT
            // directly; an empty but non-null name with another weight or style goes on to
            // Typeface.create by that empty name.
            if (FontStyleFlags.matches(style, 0) &&
                weight == FontWeight.Normal &&
                (name == null || name.isEmpty())
            ) return Typeface.DEFAULT
            // This overload takes the numeric weight (FontWeight.Bold gives 700) and an italic
            // flag from matching style against 1; a named family is first loaded with style 0, so
            // weight and slant come only from this call.
            return Typeface.create(
                if (name == null) Typeface.DEFAULT else Typeface.create(name, 0),
                weight.weight,
                FontStyleFlags.matches(style, 1)
            )
        }
    }

    // --- TypefaceLoader ---

    override fun createDefault(style: Int, weight: FontWeight): Typeface {
        // With a null name the base typeface is Typeface.DEFAULT, and only the fast path in
        // createTypeface can skip the create call.
        return createTypeface(null, weight, style)
    }

    override fun createNamed(
        request: FontRequest,
        weight: FontWeight,
        style: Int
    ): Typeface {
        // The generic family's name, such as serif or monospace, becomes the base typeface name.
        return createTypeface(request.name, weight, style)
    }

    // --- MediaDecoderFactory ---

    override fun getCueReplacementBehavior(format: Format): Int {
        // Values follow Media3's cue replacement constants: 2 means a new cue replaces the shown
        // ones, 1 means cues are merged. Any other MIME type throws, so callers should check
        // supportsFormat first.
        return when (format.sampleMimeType) {
            MimeTypes.APPLICATION_DVBSUBS,
            MimeTypes.APPLICATION_PGS,
            MimeTypes.APPLICATION_MP4VTT -> 2
            MimeTypes.TEXT_VTT -> 1
            MimeTypes.APPLICATION_TX3G -> 2
            MimeTypes.TEXT_SSA,
            MimeTypes.APPLICATION_SUBRIP,
            MimeTypes.APPLICATION_TTML -> 1
            else -> throw IllegalArgumentException("Unsupported MIME type: ${format.sampleMimeType}")
        }
    }

    /**
     * Returns a new parser on each call; DVB, TX3G and SSA are given the format's initialization
     * data, and the other five take none.
     */
    override fun create(format: Format): SubtitleDecoder {
        return when (format.sampleMimeType) {
            MimeTypes.APPLICATION_DVBSUBS -> DvbDecoder(format.initializationData)
            MimeTypes.APPLICATION_PGS -> PgsParser()
            MimeTypes.APPLICATION_MP4VTT -> Mp4WebvttDecoder()
            MimeTypes.TEXT_VTT -> WebVttDecoder()
            MimeTypes.APPLICATION_TX3G -> Tx3gDecoder(format.initializationData)
            MimeTypes.TEXT_SSA -> SsaDecoder(format.initializationData)
            MimeTypes.APPLICATION_SUBRIP -> SubripDecoder()
            MimeTypes.APPLICATION_TTML -> TtmlDecoder()
            else -> throw IllegalArgumentException("Unsupported MIME type: ${format.sampleMimeType}")
        }
    }

    /**
     * Lists the same eight types as create and getCueReplacementBehavior, so true means neither of
     * them reaches its throwing else branch; keep the three lists identical when adding a format.
     */
    override fun supportsFormat(format: Format): Boolean {
        return when (format.sampleMimeType) {
            MimeTypes.TEXT_VTT,
            MimeTypes.TEXT_SSA,
            MimeTypes.APPLICATION_MP4VTT,
            MimeTypes.APPLICATION_SUBRIP,
            MimeTypes.APPLICATION_TTML,
            MimeTypes.APPLICATION_TX3G,
            MimeTypes.APPLICATION_PGS,
            MimeTypes.APPLICATION_DVBSUBS -> true
            else -> false
        }
    }

    // --- GifEncoder ---

    override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy {
        // SOURCE tells Glide to cache the original GIF data, which encode writes out unchanged.
        return EncodeStrategy.SOURCE
    }

    override fun encode(
        data: Resource<GifImage>,
        file: File,
        options: EncodeOptions
    ): Boolean {
        // The resource is read through an unchecked cast; a value that is not a GIF drawable fails
        // here with ClassCastException, before the try.
        val gif = (data as Resource<Any>).get() as GifImage
        return try {
            val byteBuffer = gif.buffer
            // Writes the drawable's source bytes straight to the cache file; true reports that the
            // file was written.
            ByteBufferWriter.toFile(byteBuffer, file)
            true
        } catch (e: IOException) {
            // Only an IOException becomes false; the warning is logged only when the GifEncoder
            // tag is enabled at WARN level.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    // --- FontProvider ---

    override fun getTimeOffset(input: SubtitleInput): Long {
        // Returns -1 for every input without reading from it.
        return -1L
    }

    override fun createUnseekableSeekMap(): PreferenceItem {
        // The map reports an unknown duration (C.TIME_UNSET) and is not seekable.
        return UnseekableSeekMap(C.TIME_UNSET)
    }

    override fun seek(timeUs: Long) {}

    // --- Shared token manager ---

    @Synchronized
    fun getInstance(): TokenManager {
        // @Synchronized locks on this helper instance, not on the token manager class.
        return TokenManager.getInstance()
    }

    // --- Key mapping ---

    override fun map(event: KeyEventWrapper): KeyCommand? = getKeyCommand(event.nativeKeyEvent)

    /**
     * Tries three tiers in order, each only when the previous one gave null: Alt arrows, then
     * Ctrl, Shift and Alt extras, then the common table. For example, Alt+Left gives LINE_LEFT in
     * tier one, while Alt+Backspace, left null there, becomes DELETE_FROM_LINE_START in tier two.
     */
    fun getKeyCommand(event: KeyEvent): KeyCommand? {
        // Shift+Alt is tested before plain Alt so the selecting variants win; Up and Down map to
        // HOME and END, while Left and Right stay within the line.
        var command: KeyCommand? = if (event.isShiftPressed && event.isAltPressed) {
            val key = Key(event.keyCode)
            when {
                KeyMatcher.matches(key, KeyCodes.LEFT) -> KeyCommand.SELECT_LINE_LEFT
                KeyMatcher.matches(key, KeyCodes.RIGHT) -> KeyCommand.SELECT_LINE_RIGHT
                KeyMatcher.matches(key, KeyCodes.UP) -> KeyCommand.SELECT_HOME
                KeyMatcher.matches(key, KeyCodes.DOWN) -> KeyCommand.SELECT_END
                else -> null
            }
        } else if (event.isAltPressed) {
            val key = Key(event.keyCode)
            when {
                KeyMatcher.matches(key, KeyCodes.LEFT) -> KeyCommand.LINE_LEFT
                KeyMatcher.matches(key, KeyCodes.RIGHT) -> KeyCommand.LINE_RIGHT
                KeyMatcher.matches(key, KeyCodes.UP) -> KeyCommand.HOME
                KeyMatcher.matches(key, KeyCodes.DOWN) -> KeyCommand.END
                else -> null
            }
        } else {
            null
        }

        if (command == null) {
            // Ctrl is tested before Shift and Alt, so Ctrl+Alt+Backspace gives DELETE_PREV_WORD
            // rather than the Alt line delete below.
            val ctrl = if (event.isShiftPressed && event.isCtrlPressed) {
                val key = Key(event.keyCode)
                when {
                    KeyMatcher.matches(key, KeyCodes.LEFT) -> KeyCommand.SELECT_LEFT_WORD
                    KeyMatcher.matches(key, KeyCodes.RIGHT) -> KeyCommand.SELECT_RIGHT_WORD
                    KeyMatcher.matches(key, KeyCodes.UP) -> KeyCommand.SELECT_PREV_PARAGRAPH
                    KeyMatcher.matches(key, KeyCodes.DOWN) -> KeyCommand.SELECT_NEXT_PARAGRAPH
                    else -> null
                }
            } else if (event.isCtrlPressed) {
                val key = Key(event.keyCode)
                when {
                    KeyMatcher.matches(key, KeyCodes.LEFT) -> KeyCommand.LEFT_WORD
                    KeyMatcher.matches(key, KeyCodes.RIGHT) -> KeyCommand.RIGHT_WORD
                    KeyMatcher.matches(key, KeyCodes.UP) -> KeyCommand.PREV_PARAGRAPH
                    KeyMatcher.matches(key, KeyCodes.DOWN) -> KeyCommand.NEXT_PARAGRAPH
                    // Ctrl+H deletes one character like Backspace; Ctrl+Backslash clears the
                    // selection.
                    KeyMatcher.matches(key, KeyCodes.H) -> KeyCommand.DELETE_PREV_CHAR
                    KeyMatcher.matches(key, KeyCodes.DELETE) -> KeyCommand.DELETE_NEXT_WORD
                    KeyMatcher.matches(key, KeyCodes.BACKSPACE) -> KeyCommand.DELETE_PREV_WORD
                    KeyMatcher.matches(key, KeyCodes.BACKSLASH) -> KeyCommand.DESELECT
                    else -> null
                }
            } else if (event.isShiftPressed) {
                val key = Key(event.keyCode)
                when {
                    // Shift+Home and Shift+End stop here as SELECT_LINE_LEFT and
                    // SELECT_LINE_RIGHT, the same commands as Shift+Alt+Left and Right.
                    KeyMatcher.matches(key, KeyCodes.HOME) -> KeyCommand.SELECT_LINE_LEFT
                    KeyMatcher.matches(key, KeyCodes.END) -> KeyCommand.SELECT_LINE_RIGHT
                    else -> null
                }
            } else if (event.isAltPressed) {
                val key = Key(event.keyCode)
                when {
                    // Alt alone with Backspace or Delete removes text to the line start or end;
                    // Alt with arrows was already handled in tier one.
                    KeyMatcher.matches(key, KeyCodes.BACKSPACE) -> KeyCommand.DELETE_FROM_LINE_START
                    KeyMatcher.matches(key, KeyCodes.DELETE) -> KeyCommand.DELETE_TO_LINE_END
                    else -> null
                }
            } else {
                null
            }
            if (ctrl == null) {
                // The default mapping's common table takes Ctrl as its shortcut modifier, called
                // with the wrapped event.
                val shortcutModifier: (KeyEventWrapper) -> Boolean = KeyEventWrapper::isCtrlPressed
                val isShortcut = shortcutModifier.invoke(KeyEventWrapper(event)) as Boolean
                // The test is false only when Ctrl and Shift are both held; that case goes to the
                // else branch, where only Z matches, as REDO.
                val shift = if (!isShortcut || !event.isShiftPressed) {
                    // Reads the same Ctrl state as isShortcut, so inside this branch it is true
                    // exactly when Ctrl is held.
                    val isShortcutKey = shortcutModifier.invoke(KeyEventWrapper(event)) as Boolean
                    // Any Ctrl combination without Shift lands here; for example Ctrl+Alt+C, which
                    // the earlier tiers leave null, gives COPY.
                    if (isShortcutKey) {
                        val key = Key(event.keyCode)
                        when {
                            KeyMatcher.matches(key, KeyCodes.C) ||
                                KeyMatcher.matches(key, KeyCodes.INSERT) -> KeyCommand.COPY
                            KeyMatcher.matches(key, KeyCodes.V) -> KeyCommand.PASTE
                            KeyMatcher.matches(key, KeyCodes.X) -> KeyCommand.CUT
                            KeyMatcher.matches(key, KeyCodes.A) -> KeyCommand.SELECT_ALL
                            KeyMatcher.matches(key, KeyCodes.Y) -> KeyCommand.REDO
                            KeyMatcher.matches(key, KeyCodes.Z) -> KeyCommand.UNDO
                            else -> null
                        }
                    } else if (event.isCtrlPressed) {
                        null
                    } else if (event.isShiftPressed) {
                        // Shift without Ctrl extends the selection; Shift+Alt+PageUp also reaches
                        // here, because tier one maps only arrows.
                        val key = Key(event.keyCode)
                        when {
                            KeyMatcher.matches(key, KeyCodes.LEFT) -> KeyCommand.SELECT_LEFT_CHAR
                            KeyMatcher.matches(key, KeyCodes.RIGHT) -> KeyCommand.SELECT_RIGHT_CHAR
                            KeyMatcher.matches(key, KeyCodes.UP) -> KeyCommand.SELECT_UP
                            KeyMatcher.matches(key, KeyCodes.DOWN) -> KeyCommand.SELECT_DOWN
                            KeyMatcher.matches(key, KeyCodes.PAGE_UP) -> KeyCommand.SELECT_PAGE_UP
                            KeyMatcher.matches(key, KeyCodes.PAGE_DOWN) -> KeyCommand.SELECT_PAGE_DOWN
                            KeyMatcher.matches(key, KeyCodes.HOME) -> KeyCommand.SELECT_LINE_START
                            KeyMatcher.matches(key, KeyCodes.END) -> KeyCommand.SELECT_LINE_END
                            KeyMatcher.matches(key, KeyCodes.INSERT) -> KeyCommand.PASTE
                            else -> null
                        }
                    } else {
                        // No Ctrl or Shift: plain movement and editing, plus the dedicated Paste,
                        // Cut and Copy keys; Alt+Enter also ends here as NEW_LINE.
                        val key = Key(event.keyCode)
                        when {
                            KeyMatcher.matches(key, KeyCodes.LEFT) -> KeyCommand.LEFT_CHAR
                            KeyMatcher.matches(key, KeyCodes.RIGHT) -> KeyCommand.RIGHT_CHAR
                            KeyMatcher.matches(key, KeyCodes.UP) -> KeyCommand.UP
                            KeyMatcher.matches(key, KeyCodes.DOWN) -> KeyCommand.DOWN
                            KeyMatcher.matches(key, KeyCodes.PAGE_UP) -> KeyCommand.PAGE_UP
                            KeyMatcher.matches(key, KeyCodes.PAGE_DOWN) -> KeyCommand.PAGE_DOWN
                            KeyMatcher.matches(key, KeyCodes.HOME) -> KeyCommand.LINE_START
                            KeyMatcher.matches(key, KeyCodes.END) -> KeyCommand.LINE_END
                            KeyMatcher.matches(key, KeyCodes.ENTER) -> KeyCommand.NEW_LINE
                            KeyMatcher.matches(key, KeyCodes.BACKSPACE) -> KeyCommand.DELETE_PREV_CHAR
                            KeyMatcher.matches(key, KeyCodes.DELETE) -> KeyCommand.DELETE_NEXT_CHAR
                            KeyMatcher.matches(key, KeyCodes.PASTE) -> KeyCommand.PASTE
                            KeyMatcher.matches(key, KeyCodes.CUT) -> KeyCommand.CUT
                            KeyMatcher.matches(key, KeyCodes.COPY) -> KeyCommand.COPY
                            KeyMatcher.matches(key, KeyCodes.TAB) -> KeyCommand.TAB
                            else -> null
                        }
                    }
                } else {
                    // Ctrl+Shift+Z gives REDO, the same as Ctrl+Y above.
                    val key = Key(event.keyCode)
                    when {
                        KeyMatcher.matches(key, KeyCodes.Z) -> KeyCommand.REDO
                        else -> null
                    }
                }
                // A null from the table leaves the result null, which is what an unmapped key
                // returns.
                command = shift
            } else {
                command = ctrl
            }
        }
        return command
    }
}
